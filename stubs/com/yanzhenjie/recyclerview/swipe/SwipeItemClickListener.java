package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

/**
 * Stand-in for the recyclerview-swipe library (the served 1.1.4 is built on the support
 * RecyclerView): a tap on a row.
 */
public interface SwipeItemClickListener {

    void onItemClick(View itemView, int position);
}
