/*
 * Chooses the list's status layout and the load-more footer state from the server's total count
 * and the number of pages loaded so far.
 */
package com.quavovel.com.kindergartenapp.utils;

import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Prop：列表的加载状态
 * total 为服务器的总条数，currentPage 为已加载到的页（每页 10 条）。
 */
public class LoadStatusUtils {
    private static final int PAGE_SIZE = 10;

    public static void setStatus(StatusLayoutManager statusLayoutManager, LoadMoreWrapper loadMoreWrapper, int total, int currentPage) {
        if (total == 0) {
            statusLayoutManager.showEmptyLayout();
        } else {
            statusLayoutManager.showSuccessLayout();
        }
        // E.g. with total 25, page 2 covers 20, so more can load; page 3 covers 30, so loading
        // ends. A total of 0 also ends loading.
        if (currentPage * PAGE_SIZE >= total) {
            loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
        } else {
            loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
        }
    }
}
