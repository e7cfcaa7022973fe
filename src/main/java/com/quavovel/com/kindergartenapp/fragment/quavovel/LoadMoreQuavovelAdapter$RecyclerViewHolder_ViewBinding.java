/*
 * Binds a RecyclerViewHolder's ten view fields from an item layout and later clears them. The
 * constructor looks up each view by id in the source view and stores it directly into the holder's
 * package-visible fields. unbind drops the holder reference, nulls those same fields, and may run
 * only once per binding.
 */
package com.quavovel.com.kindergartenapp.fragment.quavovel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreQuavovelAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    private LoadMoreQuavovelAdapter.RecyclerViewHolder target;

    /**
     * Each lookup throws an IllegalStateException naming the field when the id is missing from
     * source or the view is not of the requested class. A layout given to the adapter must
     * therefore contain all ten ids.
     */
    public LoadMoreQuavovelAdapter$RecyclerViewHolder_ViewBinding(LoadMoreQuavovelAdapter.RecyclerViewHolder target,
                                                               View source) {
        this.target = target;

        target.tvShcoolName = Utils.findRequiredViewAsType(source, R.id.tv_shcoolName, "field 'tvShcoolName'", TextView.class);
        target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_receiveNum, "field 'tvReceiveNum'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.tvNopass = Utils.findRequiredViewAsType(source, R.id.tv_nopass, "field 'tvNopass'", TextView.class);
        target.tvHasclose = Utils.findRequiredViewAsType(source, R.id.tv_hasclose, "field 'tvHasclose'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoadMoreQuavovelAdapter.RecyclerViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means this binding stops keeping the holder reachable, even
        // before the fields are reset.
        this.target = null;

        target.tvShcoolName = null;
        target.tvRequest = null;
        target.tvProjectName = null;
        target.tvDate = null;
        target.tvReceiveNum = null;
        target.tvPost = null;
        target.tvSelect = null;
        target.tvNopass = null;
        target.tvHasclose = null;
        target.llBottom = null;
    }
}
