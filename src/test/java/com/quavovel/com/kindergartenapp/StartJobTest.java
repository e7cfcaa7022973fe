/*
 * One fresh launch with no stored consent: the prompt offers 同意, btnYes is tapped, and the
 * MainActivity that follows shows the home tab's 推荐项目; each screen's texts are printed along the
 * way.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavovel.com.kindergartenapp.activity.SplashActivity;

import org.junit.Test;

/**
 * The first start shows the privacy prompt; agreeing opens MainActivity on the home tab.
 * It prints what each screen shows, so `mvn -q test -Dtest=StartJobTest` is the start command.
 */
public class StartJobTest extends JobTestSupport {

    @Test
    public void firstStartAgreesAndOpensHome() throws Exception {
        // Unlike StartJobSupport.start, isFirstPrivacyPolicy is never preset here, so the prompt
        // is what appears.
        SplashActivity splash = launch(SplashActivity.class, new Intent(context(), SplashActivity.class));
        System.out.println("SplashActivity shows: " + texts(splash));
        assertTrue(texts(splash).contains("同意"));
        click(splash.findViewById(R.id.btnYes));
        MainActivity main = follow(splash, MainActivity.class);
        System.out.println("MainActivity shows: " + texts(main));
        assertTrue(splash.isFinishing());
        assertTrue(texts(main).contains("推荐项目"));
    }
}
