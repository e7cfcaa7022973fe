/*
 * Copies the view references of a StudDeliRetuNotiAdapter.RecyclerViewHolder out of its inflated
 * row and clears them again later. The constructor looks up each required view by id in the given
 * row and stores it in the matching holder field. unbind nulls those same fields and drops the
 * target, so it can run only once per binding. The holder's ButterKnife.bind call creates this
 * object, so the fields are filled before the adapter binds any data.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class StudDeliRetuNotiAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private StudDeliRetuNotiAdapter.RecyclerViewHolder target;

    public StudDeliRetuNotiAdapter$RecyclerViewHolder_ViewBinding(StudDeliRetuNotiAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        // The quoted field description is used only in the error message, which ButterKnife raises
        // when the id is missing from the row or the view has the wrong type.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Fetched as a plain View with no type check, because the holder field is typed View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tv_studdelicontent = Utils.findRequiredViewAsType(source, R.id.tv_studdelicontent, "field 'tv_studdelicontent'", TextView.class);
        target.tv_studdeli_time = Utils.findRequiredViewAsType(source, R.id.tv_studdeli_time, "field 'tv_studdeli_time'", TextView.class);
        target.tv_studdeli_major = Utils.findRequiredViewAsType(source, R.id.tv_studdeli_major, "field 'tv_studdeli_major'", TextView.class);
        target.iv_studdeli = Utils.findRequiredViewAsType(source, R.id.iv_studdeli, "field 'iv_studdeli'", ImageView.class);
        target.line_studdeli_title = Utils.findRequiredViewAsType(source, R.id.line_studdeli_title, "field 'line_studdeli_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudDeliRetuNotiAdapter.RecyclerViewHolder target = this.target;
        // A second unbind throws instead of quietly nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvTitle = null;
        target.viewLine = null;
        target.tv_studdelicontent = null;
        target.tv_studdeli_time = null;
        target.tv_studdeli_major = null;
        target.iv_studdeli = null;
        target.line_studdeli_title = null;
    }
}
