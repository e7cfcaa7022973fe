/*
 * A RecyclerView holder that looks up child views of its item by id, keeps them in a cache, and
 * offers setters that each return the holder so calls can be chained, e.g. holder.setText(a,
 * s).setVisible(b, false).
 */
package com.quavovel.com.kindergartenapp.fragment.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps view id to the child found under itemView; filled lazily by get, never cleared.
     */
    private SparseArray<View> mViews;

    public BaseViewHolder( View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    //获取view
    public <T extends View> T get(int id) {
        // On a miss the view is searched under itemView and stored, so later calls for the same id
        // skip the tree search; a null result is stored too, so an absent id is searched again
        // each time.
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked cast: a wrong view type fails with ClassCastException where the caller assigns
        // the result.
        return (T) view;
    }

    //设置文本内容
    public BaseViewHolder setText(int id, String str) {
        TextView tv = get(id);
        tv.setText(str);
        return this;
    }

    /**
     * The int is read by TextView as a string resource id, not as a number to print.
     */
    public BaseViewHolder setText(int id, int str) {
        TextView tv = get(id);
        tv.setText(str);
        return this;
    }

    public BaseViewHolder setTextColor(int id, int color) {
        TextView tv = get(id);
        tv.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextSize(int id, int size) {
        TextView tv = get(id);
        // TextView.setTextSize(float) takes the value in scaled pixels (sp).
        tv.setTextSize(size);
        return this;
    }


    public BaseViewHolder setImageResource(int id, int res) {
        ImageView iv = get(id);
        iv.setImageResource(res);
        return this;
    }

    public BaseViewHolder setImageBitmap(int id, Bitmap bm) {
        ImageView iv = get(id);
        iv.setImageBitmap(bm);
        return this;
    }

    public BaseViewHolder setImageDrawable(int id, Drawable drawable) {
        ImageView iv = get(id);
        iv.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int id, int color) {
        View view = get(id);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int id, int res) {
        View view = get(id);
        view.setBackgroundResource(res);
        return this;
    }

    //设置是否可见
    public BaseViewHolder setVisible(int id, boolean flag) {
        View view = get(id);
        // false gives GONE, so the hidden view takes no layout space; use the int overload for
        // INVISIBLE.
        view.setVisibility(flag ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setVisible(int id, int visiable) {
        View view = get(id);
        view.setVisibility(visiable);
        return this;
    }


}
