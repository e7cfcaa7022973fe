/*
 * Fills the view fields of a StudPhoneListAdapter.RecyclerViewHolder by id from its inflated row,
 * and nulls them again on unbind. The constructor does all the lookups at once. unbind clears the
 * same fields and forgets the holder, so it is allowed only once. Every id looked up here must
 * exist in the layout resource that the adapter inflates.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class StudPhoneListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings are already gone.
     */
    private StudPhoneListAdapter.RecyclerViewHolder target;

    public StudPhoneListAdapter$RecyclerViewHolder_ViewBinding(StudPhoneListAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        // If the id is missing or its view is not a TextView, ButterKnife throws, and the quoted
        // description names the field in the message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_stud_name = Utils.findRequiredViewAsType(source, R.id.tv_stud_name, "field 'tv_stud_name'", TextView.class);
        target.tv_stud_school = Utils.findRequiredViewAsType(source, R.id.tv_stud_school, "field 'tv_stud_school'", TextView.class);
        target.tv_stud_phone = Utils.findRequiredViewAsType(source, R.id.tv_stud_phone, "field 'tv_stud_phone'", TextView.class);
        target.tv_bottom_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_type, "field 'tv_bottom_type'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The phone row is bound as a LinearLayout, so its layout must use that type for this id.
        target.line_stud_phone = Utils.findRequiredViewAsType(source, R.id.line_stud_phone, "field 'line_stud_phone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudPhoneListAdapter.RecyclerViewHolder target = this.target;
        // Calling unbind a second time throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tv_stud_name = null;
        target.tv_stud_school = null;
        target.tv_stud_phone = null;
        target.tv_bottom_type = null;
        target.tvTitle = null;
        target.line_stud_phone = null;
    }
}
