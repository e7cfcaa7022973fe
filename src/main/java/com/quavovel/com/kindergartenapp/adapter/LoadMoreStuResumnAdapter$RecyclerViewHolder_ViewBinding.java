/*
 * Looks up the checkbox, avatar and text views of a student row by resource id and stores them in
 * the row holder's fields. The constructor fills all six fields. unbind() may be called once and
 * sets them back to null, and a second call throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreStuResumnAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private LoadMoreStuResumnAdapter.RecyclerViewHolder target;

    public LoadMoreStuResumnAdapter$RecyclerViewHolder_ViewBinding(LoadMoreStuResumnAdapter.RecyclerViewHolder target,
            View source) {
        this.target = target;

        // A lookup throws if the id is missing or the view is not of the asked type, and the error
        // names the field.
        target.cbOnce = Utils.findRequiredViewAsType(source, R.id.cb_once, "field 'cbOnce'", CheckBox.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        LoadMoreStuResumnAdapter.RecyclerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that a later unbind hits the guard above.
        this.target = null;

        target.cbOnce = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvCellphone = null;
        target.tvPost = null;
        target.tvDetail = null;
    }
}
