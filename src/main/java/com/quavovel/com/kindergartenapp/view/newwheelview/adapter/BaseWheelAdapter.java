/*
 * WheelView calls getText once per item whenever it rebuilds its row texts.
 */
package com.quavovel.com.kindergartenapp.view.newwheelview.adapter;

/**
 * Prop：滚轮条目文字
 * Turns one of a wheel's data items into the text its row shows.
 */
public abstract class BaseWheelAdapter<T> {

    public abstract String getText(T item);
}
