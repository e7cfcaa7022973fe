/*
 * Each test reaches LoginQuavovelActivity from a later start and checks the outcome through
 * toasts, the session kept in shared preferences, the JPush alias and the activity started next.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.dialog.ExitDialog;
import com.quavovel.com.kindergartenapp.dialog.LoginKindDialog;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

/**
 * Signing in with phone and password from the recruit tab (the account picker for a phone with
 * two kindergartens), the app's own checks, the server's refusal, and signing in again after the
 * session has expired.
 */
public class SignInJobTest extends StartJobSupport {

    private LoginQuavovelActivity openSignIn() {
        MainActivity main = start();
        click(main.findViewById(R.id.radio_recruitment));
        // Signed out, the recruit tap moves the pager to item 2 and also starts sign-in, which
        // follow then takes.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_ViewPager)).getCurrentItem());
        return follow(main, LoginQuavovelActivity.class);
    }

    /**
     * Sets the agreement box on every call, so each call decides that check afresh.
     */
    private void submit(LoginQuavovelActivity login, String phone, String password, boolean agreed) {
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_passWord)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_isGreen)).setChecked(agreed);
        click(login.findViewById(R.id.btnSubmit));
    }

    @Test
    public void recruitTabSignedOutOpensSignInAndPickerSignsIn() {
        LoginQuavovelActivity login = openSignIn();
        submit(login, PHONE, PASSWORD, true);

        // PHONE belongs to two kindergartens, so signing in opens LoginKindDialog instead of
        // MainActivity; 阳光幼儿园 carries the (成员) mark.
        Dialog picker = shown(LoginKindDialog.class);
        assertTrue(texts(picker).containsAll(Arrays.asList("(成员)阳光幼儿园", "彩虹幼儿园")));
        RecyclerView rows = picker.findViewById(R.id.recy_list);
        // Child 1 is 彩虹幼儿园; after login the session holds its kinderId 2, its name and
        // isViewMember 0, and the JPush alias is set to that same 2.
        click(rows.getChildAt(1));
        click(picker.findViewById(R.id.tv_dialog_kindlist_login));

        MainActivity main = follow(login, MainActivity.class);
        assertEquals("登录成功", lastToast());
        assertTrue(login.isFinishing());
        assertEquals("2", SharedPreferencesUtils.getParam(context(), "kinderId", ""));
        assertEquals("彩虹幼儿园", SharedPreferencesUtils.getParam(context(), "kindName", ""));
        assertEquals(0, SharedPreferencesUtils.getParam(context(), "isViewMember", -1));
        assertEquals("2", JPushInterface.getAlias(context(), 0));
        assertTrue(texts(main).contains("彩虹幼儿园"));
    }

    @Test
    public void signInRefusesMissingInputAndShowsServerMessage() {
        LoginQuavovelActivity login = openSignIn();
        // Each submit leaves out one required input, and the toast names that one.
        submit(login, PHONE_NO_KINDER, PASSWORD, false);
        assertEquals("请先同意服务协议", lastToast());
        submit(login, "", PASSWORD, true);
        assertEquals("请填写手机号", lastToast());
        submit(login, PHONE_NO_KINDER, "", true);
        assertEquals("请填写密码", lastToast());

        // A wrong password gets the server's refusal as a toast; no activity starts, and the token
        // stays at the empty default.
        submit(login, PHONE_NO_KINDER, "654321", true);
        assertEquals("账号或密码错误", lastToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtils.getParam(context(), "token", ""));
    }

    @Test
    public void expiredSessionAsksToSignInAgain() throws Exception {
        signIn(PHONE, 1);
        // The server refuses this token: on start the session is cleared (userId empty, 未登录 shown)
        // and ExitDialog asks the user to sign in again.
        SharedPreferencesUtils.setParam(context(), "token", "expired");
        MainActivity main = start();

        Dialog exit = shown(ExitDialog.class);
        assertTrue(texts(exit).contains("登录已过期，请重新登录"));
        assertEquals("", SharedPreferencesUtils.getParam(context(), "userId", ""));
        assertTrue(texts(main).contains("未登录"));
        // Its OK button closes the dialog, and then sign-in starts.
        click(exit.findViewById(R.id.tv_public_ok));
        assertFalse(exit.isShowing());
        follow(main, LoginQuavovelActivity.class);
    }
}
