/*
 * Looks up the seven views of one list row inside the row's view and stores them in the holder's
 * fields, and later clears those fields again. The constructor does the lookups, and unbind undoes
 * them once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class SampleLookListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind; null here means the bindings were already cleared.
     */
    private SampleLookListAdapter.RecyclerViewHolder target;

    public SampleLookListAdapter$RecyclerViewHolder_ViewBinding(SampleLookListAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the id within source and casts it to the given class; the quoted field
        // name is used in the error if the view is missing or of another type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
        target.ivIsSplit = Utils.findRequiredViewAsType(source, R.id.iv_isSplit, "field 'ivIsSplit'", ImageView.class);
        target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_comName, "field 'tvComName'", TextView.class);
    }

    @Override
    public void unbind() {
        SampleLookListAdapter.RecyclerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any second unbind call fails
        // at the check above instead of running twice.
        this.target = null;

        target.ivHead = null;
        target.tvStuName = null;
        target.tvStatus = null;
        target.tvContent = null;
        target.tvUpdateTime = null;
        target.ivIsSplit = null;
        target.tvComName = null;
    }
}
