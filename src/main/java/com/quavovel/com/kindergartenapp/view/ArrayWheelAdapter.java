/*
 * Wraps a list for a wheel picker: it reports the item count, returns items by index, and turns
 * each item into display text through a reflective lookup.
 */
package com.quavovel.com.kindergartenapp.view;

import java.util.List;

/**
 * Prop：滚轮数据
 * The items a WheelView shows. An item's text is what its getPickerViewText() returns where it
 * has one (the province/city beans), else its toString().
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        // A null list reports zero items, but getItem and getItemText index the list directly, so
        // they expect an index below this count.
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public String getItemText(int index) {
        Object item = items.get(index);
        if (item == null) {
            return "";
        }
        try {
            // getMethod finds only public methods. A missing method, or an exception thrown inside
            // it, falls back to toString(). A null return becomes the text "null".
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
