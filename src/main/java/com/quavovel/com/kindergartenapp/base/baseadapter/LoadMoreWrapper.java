/*
 * Adapter that wraps another adapter and adds an optional header row at the top and a text footer
 * at the bottom showing the loading state. The row count is the wrapped count plus the header plus
 * one footer. Header and footer get their own view types, and every other row is created and bound
 * by the wrapped adapter. setLoadState and setHeaderView redraw everything, and a grid layout is
 * told to stretch the header and footer across all columns.
 */
package com.quavovel.com.kindergartenapp.base.baseadapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：给列表加上头部和“加载更多”尾部的包装适配器
 * 状态：1 正在加载，2 加载完成，3 没有更多；其他值（如刷新时的 5）不显示尾部文字。
 * 有头部时，列表项的 position 照原样交给被包装的适配器（第一项为 1）。
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** 正在加载 */
    public final int LOADING = 1;
    /** 加载完成 */
    public final int LOADING_COMPLETE = 2;
    /** 加载到底 */
    public final int LOADING_END = 3;
    /**
     * The wrapped adapter must not use these two view type values itself, or its rows would be
     * built as the header or footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter adapter;
    private View headerView;
    /**
     * Starts at LOADING_COMPLETE, so the footer stays hidden until another state is set.
     */
    private int loadState = 2;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Only the wrapped adapter's onChanged is relayed here, and it becomes a full refresh of
        // the wrapper.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // Example: 5 wrapped items with a header give 7 rows; row 0 is the header, row 6 the
        // footer, and rows 1 to 5 go to the wrapped adapter. With no header and no items, the only
        // row, 0, is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // 12 dp of vertical padding converted to pixels, for example 24 px at density 2.0; the
            // cast drops any fraction.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            return;
        }
        if (type == TYPE_FOOTER) {
            TextView footer = (TextView) holder.itemView;
            switch (loadState) {
                case LOADING:
                    footer.setText("正在加载...");
                    footer.setVisibility(View.VISIBLE);
                    break;
                case LOADING_END:
                    // When the wrapped adapter is empty, the end state keeps the footer visible
                    // but blank.
                    footer.setText(adapter.getItemCount() == 0 ? "" : "没有更多了");
                    footer.setVisibility(View.VISIBLE);
                    break;
                // LOADING_COMPLETE and any unknown state hide the footer.
                default:
                    footer.setText("");
                    footer.setVisibility(View.GONE);
                    break;
            }
            return;
        }
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + headerCount() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header and footer take a whole row of spanCount cells, and ordinary rows
                    // take one cell. This replaces any lookup set on the manager earlier.
                    int type = getItemViewType(position);
                    return type == TYPE_HEADER || type == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 设置尾部状态
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
