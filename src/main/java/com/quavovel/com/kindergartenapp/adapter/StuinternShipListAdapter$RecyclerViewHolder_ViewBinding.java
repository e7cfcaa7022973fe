/*
 * Binds the view fields of a StuinternShipListAdapter.RecyclerViewHolder from its inflated
 * adapter_stuinternship_item row, and releases them on unbind. The constructor looks up each
 * required view by id and casts it to the field's type. unbind nulls the same fields and drops the
 * holder, and a second call fails. The lookups happen inside the holder's constructor, so the
 * fields are ready before onBindViewHolder uses them.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class StuinternShipListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which marks this binding as used up.
     */
    private StuinternShipListAdapter.RecyclerViewHolder target;

    public StuinternShipListAdapter$RecyclerViewHolder_ViewBinding(StuinternShipListAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        // The avatar must be a CircleImageView in the layout, or the typed lookup throws with this
        // field description in the message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The label and value views are bound separately because the adapter rewrites the label
        // text depending on its mode.
        target.tvSignGroupText = Utils.findRequiredViewAsType(source, R.id.tv_signGroup_text, "field 'tvSignGroupText'", TextView.class);
        target.tvSignGroup = Utils.findRequiredViewAsType(source, R.id.tv_signGroup, "field 'tvSignGroup'", TextView.class);
        target.tvInkindTimeText = Utils.findRequiredViewAsType(source, R.id.tv_inkindTime_text, "field 'tvInkindTimeText'", TextView.class);
        target.tvInkindTime = Utils.findRequiredViewAsType(source, R.id.tv_inkindTime, "field 'tvInkindTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        StuinternShipListAdapter.RecyclerViewHolder target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvSignGroupText = null;
        target.tvSignGroup = null;
        target.tvInkindTimeText = null;
        target.tvInkindTime = null;
        target.tvStatus = null;
    }
}
