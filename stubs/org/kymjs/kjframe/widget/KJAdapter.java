package org.kymjs.kjframe.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the (unserved) KJFrame library: a BaseAdapter over the caller's Collection (kept,
 * not copied) that inflates itemLayoutId for each row and lets convert(...) bind it.
 */
public abstract class KJAdapter<T> extends BaseAdapter {

    private Collection<T> mDatas;
    private final int mItemLayoutId;

    /** view: the list that shows these rows (the caller sets this adapter on it) */
    public KJAdapter(AbsListView view, Collection<T> mDatas, int itemLayoutId) {
        // The list argument is ignored, so no scroll listener is set and convert always gets
        // isScrolling false; KJFrame's KJAdapter listens to the list's scrolling and passes true
        // while it scrolls.
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    /** Show the given rows instead. */
    public void refresh(Collection<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public abstract void convert(AdapterHolder helper, T item, boolean isScrolling);

    public void convert(AdapterHolder helper, T item, boolean isScrolling, int position) {
        convert(helper, item, isScrolling);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        if (mDatas instanceof List) {
            return ((List<T>) mDatas).get(position);
        }
        Iterator<T> iterator = mDatas.iterator();
        for (int i = 0; i < position; i++) {
            iterator.next();
        }
        return iterator.next();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHolder holder = convertView == null
                ? new AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false))
                : (AdapterHolder) convertView.getTag();
        convert(holder, getItem(position), false, position);
        return holder.convertView;
    }
}
