/*
 * Calls onLoadMore whenever scrolling comes to rest with the last item fully visible, whatever the
 * direction, and reuses the position helper from EndlessRecyclerOnScrollListener.
 */
package com.quavovel.com.kindergartenapp.base.baseadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：滑动停在列表最后一项时加载更多（不论滑动方向）
 */
public abstract class EndlessRecyclerupOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Every IDLE at the end triggers a call, so a list whose last item already shows fully
        // loads again each time scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager != null
                && EndlessRecyclerOnScrollListener.lastVisibleItem(manager) >= manager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    /**
     * 加载更多数据
     */
    public abstract void onLoadMore();
}
