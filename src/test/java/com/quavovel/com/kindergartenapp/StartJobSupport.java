package com.quavovel.com.kindergartenapp;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quavovel.com.kindergartenapp.activity.SplashActivity;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the start's job tests share: a later start, the dialogs that show, and destroying the
 * activities a test started, since a MainActivity left alive stays on the EventBus and would act
 * on the next test's events.
 */
public abstract class StartJobSupport extends JobTestSupport {
    private final List<Activity> launched = new ArrayList<>();

    @Override
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = super.launch(type, intent);
        launched.add(activity);
        return activity;
    }

    @After
    public void destroyActivities() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                instrumentation.callActivityOnPause(launched.get(i));
                instrumentation.callActivityOnStop(launched.get(i));
                instrumentation.callActivityOnDestroy(launched.get(i));
            } catch (RuntimeException e) {
                // already gone
            }
        }
    }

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
