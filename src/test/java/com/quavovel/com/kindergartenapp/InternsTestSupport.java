package com.quavovel.com.kindergartenapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;

import org.robolectric.shadows.ShadowDialog;

/** What the interns' job tests add: clicking the row or button that shows a text. */
public abstract class InternsTestSupport extends JobTestSupport {

    /** Clicks the nearest clickable view around the visible text. */
    protected void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text + ": " + texts(root));
        }
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        click(found);
    }

    /** From the start: MainActivity's Me tab, then the row that opens the screen. */
    protected <T extends Activity> T openFromMe(int row, Class<T> screen) {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        click(main.findViewById(R.id.radio_me));
        click(fragment(main.getSupportFragmentManager(), MeFragment.class).getView().findViewById(row));
        return follow(main, screen);
    }

    /** The latest dialog's confirm button (CommomDialog's submit). */
    protected void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
    }

    /** Turns the latest bottom wheel dialog to the value and confirms it. */
    protected void pickWheel(int value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        picker.setValue(value);
        clickText(dialog.getWindow().getDecorView(), "确定");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
