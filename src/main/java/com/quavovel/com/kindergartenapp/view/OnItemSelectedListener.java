/*
 * Callback that WheelView fires when a gesture leaves it on another index.
 */
package com.quavovel.com.kindergartenapp.view;

/**
 * Prop：滚轮选中回调
 * Told the index a WheelView settles on after the user turns it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
