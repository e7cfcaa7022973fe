package com.yanzhenjie.recyclerview.swipe;

/**
 * Stand-in for the recyclerview-swipe library (the served 1.1.4 is built on the support
 * RecyclerView): which row's menu button was clicked; getPosition() is the row's adapter
 * position, as the app reads it.
 */
public class SwipeMenuBridge {

    private final int position;

    SwipeMenuBridge(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
