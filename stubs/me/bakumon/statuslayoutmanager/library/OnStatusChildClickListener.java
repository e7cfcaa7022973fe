package me.bakumon.statuslayoutmanager.library;

import android.view.View;

/**
 * Stand-in for the (unserved) StatusLayoutManager library: the click callbacks of the
 * empty / error / customer status views.
 */
public interface OnStatusChildClickListener {

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
