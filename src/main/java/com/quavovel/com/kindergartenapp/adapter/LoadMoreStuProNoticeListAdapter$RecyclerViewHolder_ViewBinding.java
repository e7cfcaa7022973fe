/*
 * Looks up each view of a certificate-notice row by its resource id and stores it into the
 * matching field of the row holder, so the adapter can use those fields directly. The constructor
 * fills every field from the given row view. unbind() can run once and then sets each field back
 * to null.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreStuProNoticeListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is set to null after unbind so a second unbind can be
     * detected.
     */
    private LoadMoreStuProNoticeListAdapter.RecyclerViewHolder target;

    public LoadMoreStuProNoticeListAdapter$RecyclerViewHolder_ViewBinding(LoadMoreStuProNoticeListAdapter.RecyclerViewHolder target,
            View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name appears in the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDealResult = Utils.findRequiredViewAsType(source, R.id.tv_dealResult, "field 'tvDealResult'", TextView.class);
        target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_callPhone, "field 'tvCallPhone'", TextView.class);
        target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tvCheckTime'", TextView.class);
        // Only a plain View is needed here, so no type cast is asked for.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.card_stupro_bg = Utils.findRequiredViewAsType(source, R.id.card_stupro_bg, "field 'card_stupro_bg'", CardView.class);
    }

    @Override
    public void unbind() {
        LoadMoreStuProNoticeListAdapter.RecyclerViewHolder target = this.target;
        // A second call throws instead of clearing fields on a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvDealResult = null;
        target.tvCallPhone = null;
        target.tvCheckTime = null;
        target.viewLine = null;
        target.card_stupro_bg = null;
    }
}
