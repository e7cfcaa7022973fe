/*
 * LinearLayoutManager that catches IndexOutOfBoundsException during a layout pass and turns off
 * predictive item animations.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：LinearLayoutManager without the "Inconsistency detected" crash
 * A list whose data is cleared and refilled while a layout is pending can make RecyclerView throw
 * IndexOutOfBoundsException; that layout pass is dropped instead and the next one draws the new data.
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    public RecyclerViewNoBugLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("NoBugLayoutManager", "layout dropped", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false means RecyclerView runs no pre-layout pass for predictive animations.
        return false;
    }
}
