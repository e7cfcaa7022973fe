package com.quavovel.com.kindergartenapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
