/*
 * Callback that reports a touch by passing a single integer value.
 */
package com.quavovel.com.kindergartenapp.view.richtext;

public interface ResponseOnTouch {
    void onTouchResponse(int paramInt);
}
