/*
 * Adds three helpers to JobTestSupport that the intern and leave tests call once a screen is up:
 * opening a screen from MainActivity's Me tab, confirming the newest dialog, and setting and
 * confirming the newest wheel dialog.
 */
package com.quavovel.com.kindergartenapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;

import org.robolectric.shadows.ShadowDialog;

/** What the interns' job tests add: opening a screen from the Me tab, confirming a dialog, turning a wheel. */
public abstract class InternsTestSupport extends JobTestSupport {

    /** From the start: MainActivity's Me tab, then the row that opens the screen. */
    protected <T extends Activity> T openFromMe(int row, Class<T> screen) {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        click(main.findViewById(R.id.radio_me));
        // MeFragment is looked up after the tab click has settled; fragment() throws if it is not
        // attached, and the row id must be in its view.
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
        // Only the first NumberPicker in the dialog is set; a dialog without one leaves picker
        // null, and setValue then throws.
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        picker.setValue(value);
        clickText(dialog.getWindow().getDecorView(), "确定");
    }
}
