/*
 * Implements ButterKnife's Unbinder for the change-list row holder. The constructor finds the
 * row's three required text views and stores them in the holder's fields, and unbind sets those
 * fields back to null. Binding comes first; a second unbind finds no target and throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ProChageListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    private ProChageListAdapter.RecyclerViewHolder target;

    public ProChageListAdapter$RecyclerViewHolder_ViewBinding(ProChageListAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        // The quoted string is used only in the error raised when the id is missing from source or
        // the view found is not a TextView.
        target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_updateContent, "field 'tvUpdateContent'", TextView.class);
        target.tvComfrimTime = Utils.findRequiredViewAsType(source, R.id.tv_comfrimTime, "field 'tvComfrimTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ProChageListAdapter.RecyclerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvUpdateContent = null;
        target.tvComfrimTime = null;
        target.tvTime = null;
    }
}
