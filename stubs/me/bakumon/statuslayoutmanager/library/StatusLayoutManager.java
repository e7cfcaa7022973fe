package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the (unserved) StatusLayoutManager library: puts a loading, empty or error view
 * (built in code) in the place of the wrapped content view in its parent, and the content view
 * back for showSuccessLayout(). Clicking the empty or error view calls the listener.
 */
public class StatusLayoutManager {

    private final View contentView;
    private final OnStatusChildClickListener listener;
    private View currentView;
    private View loadingView, emptyView, errorView;

    private StatusLayoutManager(Builder builder) {
        contentView = builder.contentView;
        listener = builder.listener;
        currentView = contentView;
    }

    public void showLoadingLayout() {
        if (loadingView == null) {
            FrameLayout frame = new FrameLayout(contentView.getContext());
            frame.addView(new ProgressBar(contentView.getContext()),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = frame;
        }
        replaceWith(loadingView);
    }

    public void showEmptyLayout() {
        if (emptyView == null) {
            emptyView = statusText("暂无数据", false);
        }
        replaceWith(emptyView);
    }

    public void showErrorLayout() {
        if (errorView == null) {
            errorView = statusText("加载失败，点击重试", true);
        }
        replaceWith(errorView);
    }

    public void showSuccessLayout() {
        replaceWith(contentView);
    }

    private TextView statusText(String text, final boolean error) {
        Context context = contentView.getContext();
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (error) {
                    listener.onErrorChildClick(v);
                } else {
                    listener.onEmptyChildClick(v);
                }
            }
        });
        return textView;
    }

    /** 在父布局中的同一位置、以同样的布局参数换上另一个视图 */
    private void replaceWith(View view) {
        if (view == currentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams params = currentView.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        currentView = view;
    }

    public static class Builder {

        private final View contentView;
        private OnStatusChildClickListener listener;

        public Builder(View contentView) {
            this.contentView = contentView;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
