package com.quavovel.com.kindergartenapp;

import android.app.Dialog;
import android.content.Intent;

import com.quavovel.com.kindergartenapp.activity.SplashActivity;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * What the start's job tests share: a later start and the dialogs that show.
 */
public abstract class StartJobSupport extends JobTestSupport {
    /** A later start (the privacy terms were accepted before): SplashActivity goes straight to MainActivity. */
    protected MainActivity start() {
        SharedPreferencesUtils.setParam(context(), "isFirstPrivacyPolicy", true);
        SplashActivity splash = launch(SplashActivity.class, new Intent(context(), SplashActivity.class));
        return follow(splash, MainActivity.class);
    }

    /** The showing dialog of the given type. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not showing");
    }

    protected static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }
}
