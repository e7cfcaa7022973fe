package com.yanzhenjie.recyclerview.swipe;

/**
 * Stand-in for the recyclerview-swipe library (the served 1.1.4 is built on the support
 * RecyclerView): a tap on a row's menu button.
 */
public interface SwipeMenuItemClickListener {

    void onItemClick(SwipeMenuBridge menuBridge);
}
