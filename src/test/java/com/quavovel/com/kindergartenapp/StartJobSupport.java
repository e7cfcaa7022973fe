/*
 * Gives sign-in and splash tests a start past the privacy prompt: the flag is preset, then
 * SplashActivity is followed to MainActivity.
 */
package com.quavovel.com.kindergartenapp;

import android.content.Intent;

import com.quavovel.com.kindergartenapp.activity.SplashActivity;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;

/**
 * What the start's job tests share: a later start.
 */
public abstract class StartJobSupport extends JobTestSupport {
    /** A later start (the privacy terms were accepted before): SplashActivity goes straight to MainActivity. */
    protected MainActivity start() {
        // Must be set before launch, or the first-start prompt of StartJobTest shows and no
        // MainActivity follows.
        SharedPreferencesUtils.setParam(context(), "isFirstPrivacyPolicy", true);
        SplashActivity splash = launch(SplashActivity.class, new Intent(context(), SplashActivity.class));
        return follow(splash, MainActivity.class);
    }
}
