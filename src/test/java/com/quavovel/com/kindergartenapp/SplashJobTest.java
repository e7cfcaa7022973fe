/*
 * Launches SplashActivity or MainActivity with chosen intents and stored preferences, then follows
 * the activity each one starts and checks preferences and server answers. The hand-off tests sign
 * in first so there is a session for the hand-off to end, and call() asks the server directly with
 * the old token.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.activity.SplashActivity;
import com.quavovel.com.kindergartenapp.activity.WebViewActivity;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The start beyond StartJobTest (the two agreement links, 不同意, a later start) and the hand-off
 * sign-in that another app starts through SplashActivity's extras or MainActivity's broadcast.
 */
public class SplashJobTest extends StartJobSupport {

    @Test
    public void agreementLinksOpenTheTextsAndDisagreeCloses() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(context(), SplashActivity.class));
        TextView prompt = splash.findViewById(R.id.tv_splash);
        Spanned text = (Spanned) prompt.getText();
        // The loop pairs spans with titles by index, so it relies on getSpans returning the
        // agreement link before the privacy link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"用户服务协议", "隐私条款"};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(prompt);
            WebViewActivity page = follow(splash, WebViewActivity.class);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.title)).getText().toString());
        }
        // 不同意 finishes without starting anything; since getParam's default here is also false, the
        // check passes too when the key was never written.
        click(splash.findViewById(R.id.btnNo));
        assertTrue(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        assertEquals(false, SharedPreferencesUtils.getParam(context(), "isFirstPrivacyPolicy", false));
    }

    @Test
    public void laterStartRefreshesTheProfileAndOpensMain() throws Exception {
        signIn(PHONE, 1);
        // A stale realName is stored first so the later start is seen to fetch the profile and
        // overwrite it.
        SharedPreferencesUtils.setParam(context(), "realName", "旧名字");
        SplashActivity splash = launch(SplashActivity.class, new Intent(context(), SplashActivity.class));
        assertTrue(splash.isFinishing());
        follow(splash, MainActivity.class);
        assertEquals("王园长", SharedPreferencesUtils.getParam(context(), "realName", ""));
    }

    @Test
    public void viewLinkWhileSignedOutOpensSignIn() {
        // A VIEW link with no session leads to sign-in rather than MainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kindergartenapp://open?type=1"), context(), SplashActivity.class);
        SplashActivity splash = launch(SplashActivity.class, link);
        assertTrue(splash.isFinishing());
        follow(splash, LoginQuavovelActivity.class);
    }

    @Test
    public void handOffThroughSplashEndsTheSessionAndSignsIn() throws Exception {
        signIn(PHONE, 1);
        String oldToken = (String) SharedPreferencesUtils.getParam(context(), "token", "");
        // name and pass fill the sign-in form; the stored userId later matches the id extra, 3.
        Intent handOff = new Intent(context(), SplashActivity.class)
                .putExtra("name", PHONE_NO_KINDER).putExtra("pass", "e10adc3949ba59abbe56e057f20f883e")
                .putExtra("id", 3).putExtra("isLoginType", 1);
        SplashActivity splash = launch(SplashActivity.class, handOff);
        LoginQuavovelActivity login = follow(splash, LoginQuavovelActivity.class);
        assertEquals(PHONE_NO_KINDER, ((EditText) login.findViewById(R.id.et_name)).getText().toString());

        // No tap here: after settle the sign-in finishes on its own, and the old token now gets
        // 401 from /app/logininfo, so the earlier session was ended.
        settle();
        follow(login, MainActivity.class);
        assertEquals("3", SharedPreferencesUtils.getParam(context(), "userId", ""));
        assertTrue(call("/app/logininfo", null, oldToken).contains("\"401\""));
    }

    @Test
    public void handOffBroadcastOpensSignIn() throws Exception {
        signIn(PHONE, 1);
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // The loginyijie broadcast ends the current session at once (userId empty) and opens
        // sign-in prefilled with the name extra.
        main.sendBroadcast(new Intent(MainActivity.loginyijie).putExtra("name", PHONE_NO_KINDER).putExtra("pass", "x"));
        settle();
        LoginQuavovelActivity login = follow(main, LoginQuavovelActivity.class);
        assertEquals(PHONE_NO_KINDER, ((EditText) login.findViewById(R.id.et_name)).getText().toString());
        assertEquals("", SharedPreferencesUtils.getParam(context(), "userId", ""));
    }
}
