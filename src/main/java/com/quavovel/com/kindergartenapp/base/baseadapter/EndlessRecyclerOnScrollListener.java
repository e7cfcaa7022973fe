/*
 * Scroll listener that calls onLoadMore when scrolling stops after a move toward the list end with
 * the last item fully visible. onScrolled records the direction of the latest delta, and
 * onScrollStateChanged checks that record on IDLE. The position helper here is also used by the
 * direction-free listener.
 */
package com.quavovel.com.kindergartenapp.base.baseadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Prop：上拉到底部时加载更多
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /** 是否正在向上滑动 */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // With an empty list getItemCount() - 1 is -1, so a -1 result from lastVisibleItem
            // still passes this check.
            if (manager != null && lastVisibleItem(manager) >= manager.getItemCount() - 1) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is positive when the view scrolled toward later items, so the flag reflects only the
        // latest delta; a final zero or backward step clears it.
        isSlidingUpward = dy > 0;
    }

    /**
     * GridLayoutManager is a LinearLayoutManager, so it takes the first branch. For staggered
     * grids the largest span position wins: spans ending at 8 and 9 give 9. Any other manager
     * gives -1.
     */
    static int lastVisibleItem(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) manager).findLastCompletelyVisibleItemPositions(null);
            int max = -1;
            for (int position : last) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }

    /**
     * 加载更多数据
     */
    public abstract void onLoadMore();
}
