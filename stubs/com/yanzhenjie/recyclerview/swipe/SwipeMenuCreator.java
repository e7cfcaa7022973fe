package com.yanzhenjie.recyclerview.swipe;

/**
 * Stand-in for the recyclerview-swipe library (the served 1.1.4 is built on the support
 * RecyclerView): fills the menus of the rows of one view type. Only the right menu is shown.
 */
public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
