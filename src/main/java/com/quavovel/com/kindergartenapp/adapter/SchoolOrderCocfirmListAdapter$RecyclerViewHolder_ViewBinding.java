/*
 * Finds each view of an order confirmation row inside the inflated item layout and stores it in
 * the matching field of the adapter's row holder, then nulls those same fields on unbind. The
 * constructor does every lookup in one pass against the given source view. unbind undoes this
 * once, and the held target reference records whether the bindings are still live.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SchoolOrderCocfirmListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is set in the constructor and nulled by unbind, so a
     * null here means the bindings were already cleared.
     */
    private SchoolOrderCocfirmListAdapter.RecyclerViewHolder target;

    public SchoolOrderCocfirmListAdapter$RecyclerViewHolder_ViewBinding(SchoolOrderCocfirmListAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted field name goes into that error message. So a layout missing
        // any of these ids fails when the holder is built, not later when the field is used.
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
        target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
        target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_addAdress, "field 'tvAddAdress'", TextView.class);
        // The nested RecyclerView is only looked up here. The adapter gives it a layout manager
        // and an adapter each time a row is bound.
        target.recyclerViewStuList = Utils.findRequiredViewAsType(source, R.id.recycler_view_stuList, "field 'recyclerViewStuList'", RecyclerView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.tvBaoxianTitle = Utils.findRequiredViewAsType(source, R.id.tv_baoxianTitle, "field 'tvBaoxianTitle'", TextView.class);
        target.tvBaoxian = Utils.findRequiredViewAsType(source, R.id.tv_baoxian, "field 'tvBaoxian'", TextView.class);
        target.tvBaoxiao = Utils.findRequiredViewAsType(source, R.id.tv_baoxiao, "field 'tvBaoxiao'", TextView.class);
        target.tvFirtPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_firtPayTotal, "field 'tvFirtPayTotal'", TextView.class);
        target.tvPrePayment = Utils.findRequiredViewAsType(source, R.id.tv_prePayment, "field 'tvPrePayment'", TextView.class);
        target.tvAcceptStuPay = Utils.findRequiredViewAsType(source, R.id.tv_acceptStuPay, "field 'tvAcceptStuPay'", TextView.class);
        target.tvOverPayMent = Utils.findRequiredViewAsType(source, R.id.tv_overPayMent, "field 'tvOverPayMent'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvFirstPayTotalText = Utils.findRequiredViewAsType(source, R.id.tv_firstPayTotalText, "field 'tvFirstPayTotalText'", TextView.class);
        target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stuNum, "field 'tvStuNum'", TextView.class);
        target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
        target.tv_prepaymentone = Utils.findRequiredViewAsType(source, R.id.tv_prepaymentone, "field 'tv_prepaymentone'", TextView.class);
        // The only ImageView in the row. The holder registers a click listener on it along with
        // the tappable text views.
        target.iv_prepaymentone = Utils.findRequiredViewAsType(source, R.id.iv_prepaymentone, "field 'iv_prepaymentone'", ImageView.class);
        // These four LinearLayouts are the fee rows that the adapter shows or hides, depending on
        // whether each fee is present.
        target.line_scho_item_deposit = Utils.findRequiredViewAsType(source, R.id.line_scho_item_deposit, "field 'line_scho_item_deposit'", LinearLayout.class);
        target.line_scho_item_baoxian = Utils.findRequiredViewAsType(source, R.id.line_scho_item_baoxian, "field 'line_scho_item_baoxian'", LinearLayout.class);
        target.line_scho_item_baoxiao = Utils.findRequiredViewAsType(source, R.id.line_scho_item_baoxiao, "field 'line_scho_item_baoxiao'", LinearLayout.class);
        target.line_scho_item_acceptStuPay = Utils.findRequiredViewAsType(source, R.id.line_scho_item_acceptStuPay, "field 'line_scho_item_acceptStuPay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local first, so it can be nulled before the holder's fields are
        // cleared through the local.
        SchoolOrderCocfirmListAdapter.RecyclerViewHolder target = this.target;
        // A second call to unbind throws here rather than doing nothing, because the first call
        // already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the holder's references to the row's views. Any code that
        // reads these fields after unbind gets null.
        target.tvProjectName = null;
        target.tvProjectType = null;
        target.tvAddAdress = null;
        target.recyclerViewStuList = null;
        target.tvDeposit = null;
        target.tvBaoxianTitle = null;
        target.tvBaoxian = null;
        target.tvBaoxiao = null;
        target.tvFirtPayTotal = null;
        target.tvPrePayment = null;
        target.tvAcceptStuPay = null;
        target.tvOverPayMent = null;
        target.tvDetail = null;
        target.tvFirstPayTotalText = null;
        target.tvStuNum = null;
        target.tvSalery = null;
        target.tv_prepaymentone = null;
        target.iv_prepaymentone = null;
        target.line_scho_item_deposit = null;
        target.line_scho_item_baoxian = null;
        target.line_scho_item_baoxiao = null;
        target.line_scho_item_acceptStuPay = null;
    }
}
