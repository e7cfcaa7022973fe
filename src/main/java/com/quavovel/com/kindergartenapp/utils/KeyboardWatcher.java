/*
 * Detects the soft keyboard opening and closing by comparing the window's visible frame with the
 * full root height on every global layout pass, and passes each change on to the registered
 * listeners. The boolean state makes callbacks fire only on transitions: listeners hear one open
 * per opening and one close per closing, not every layout pass. The constructor registers with the
 * view tree, and removing the last listener unregisters it.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：软键盘弹出、收起的监听（写推广）
 * 监听给定 View 的布局变化：窗口可见区域比整个窗口矮出四分之一以上视为键盘弹出（状态栏、导航栏不到这个高度），
 * 回调键盘高度；恢复后视为收起。
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View rootView;
    private boolean isSoftKeyboardOpened;

    public KeyboardWatcher(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int rootHeight = rootView.getRootView().getHeight();
        // The difference also counts the status and navigation bars, so the reported height is
        // more than the keyboard alone; e.g. root 2000 and visible 1140 give 860, which is above
        // the 500 threshold, so open fires with 860.
        int heightDiff = rootHeight - r.height();
        if (!isSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            isSoftKeyboardOpened = true;
            // Iterates over a copy so a listener can remove itself inside its callback without a
            // ConcurrentModificationException.
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff <= rootHeight / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    /**
     * 移除监听；没有监听时也停止监听布局变化
     */
    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
