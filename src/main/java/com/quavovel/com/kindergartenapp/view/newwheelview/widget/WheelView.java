/*
 * Extends the app's own WheelView base class. It keeps a data list and turns it into strings
 * through wheelAdapter, or String.valueOf when there is none, and gives the base an
 * ArrayWheelAdapter over them. setWheelAdapter and setWheelData both rebuild the texts, so they
 * can be called in either order. The base's selected index is used directly as an index into
 * wheelData, so texts and data stay aligned position by position. setStyle and setWheelSize write
 * the base's fields and then re-lay out.
 */
package com.quavovel.com.kindergartenapp.view.newwheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavovel.com.kindergartenapp.view.ArrayWheelAdapter;
import com.quavovel.com.kindergartenapp.view.newwheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：数据滚轮
 * A non-cyclic wheel over a list of data objects, each shown as the text its adapter gives. The
 * listener is told the row and its data object as soon as it is set (the current selection) and
 * whenever the wheel settles on another row.
 */
public class WheelView extends com.quavovel.com.kindergartenapp.view.WheelView {
    private BaseWheelAdapter wheelAdapter;
    /**
     * Never null: a null list is replaced by an empty one, so refresh and the size check need no
     * null test.
     */
    private List<?> wheelData = new ArrayList<>();
    private OnWheelItemSelectedListener onWheelItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
    }

    public void setWheelAdapter(BaseWheelAdapter wheelAdapter) {
        this.wheelAdapter = wheelAdapter;
        refresh();
    }

    public void setWheelData(List<?> wheelData) {
        this.wheelData = wheelData == null ? new ArrayList<>() : wheelData;
        refresh();
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        List<String> texts = new ArrayList<>();
        for (Object item : wheelData) {
            // The adapter is raw and the call unchecked, so the items of wheelData must be of the
            // type the adapter takes.
            texts.add(wheelAdapter != null ? wheelAdapter.getText(item) : String.valueOf(item));
        }
        setAdapter(new ArrayWheelAdapter<>(texts));
    }

    /**
     * Number of rows shown; an even number shows one more, so one row sits in the middle.
     */
    public void setWheelSize(int wheelSize) {
        // For example, 4 becomes 5 and 5 stays 5.
        visibleCount = wheelSize % 2 == 0 ? wheelSize + 1 : wheelSize;
        requestLayout();
    }

    /**
     * Holo, the only skin, is the look the wheel has: a line above and below the middle row.
     */
    public void setSkin(Skin skin) {
    }

    public void setSelection(int selection) {
        setCurrentItem(selection);
    }

    public void setStyle(WheelViewStyle style) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        textColor = style.textColor;
        selectedTextColor = style.selectedTextColor;
        // Sizes are given in sp and turned into pixels by scaledDensity; 16sp at 2.0 gives 32px.
        textSize = style.textSize * scaledDensity;
        selectedTextSize = style.selectedTextSize * scaledDensity;
        requestLayout();
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener onWheelItemSelectedListener) {
        this.onWheelItemSelectedListener = onWheelItemSelectedListener;
        // The listener is called at once with the current row, so the caller learns the first
        // selection without any scrolling. With empty data there is no call.
        if (onWheelItemSelectedListener != null && getCurrentItem() < wheelData.size()) {
            onWheelItemSelectedListener.onItemSelected(getCurrentItem(), wheelData.get(getCurrentItem()));
        }
    }

    @Override
    protected void onItemSelected(int index) {
        // The base's handling runs first, then the listener gets the index and the data object at
        // the same index.
        super.onItemSelected(index);
        if (onWheelItemSelectedListener != null) {
            onWheelItemSelectedListener.onItemSelected(index, wheelData.get(index));
        }
    }

    public enum Skin {
        Holo
    }

    /**
     * Row colours and text sizes (sp), the selected row apart.
     */
    public static class WheelViewStyle {
        public int textColor;
        public int selectedTextColor;
        public int textSize;
        public int selectedTextSize;
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object o);
    }
}
