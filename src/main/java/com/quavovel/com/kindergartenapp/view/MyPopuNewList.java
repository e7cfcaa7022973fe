/*
 * A bottom-sheet multi-choice list. TypeBean items are shown in a three-column grid, and tapping
 * an item flips its isType flag. Submitting passes the adapter's getRefundMangeBeans result to the
 * OnListViewClick callback. The constructor inflates the layout into the base picker's
 * contentContainer, sets up the grid and its TypeAdapter, wires the submit and cancel buttons to
 * onClick by tag, and makes a release above the content block close the sheet. Cancelling and
 * outside taps close the sheet without calling back.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lvfq.pickerview.view.BasePickerView;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.recrplan.adapter.TypeAdapter;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.TypeBean;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import java.util.List;

public class MyPopuNewList extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final ViewUtils.OnListViewClick click;
    private Button btnSubmit, btnCancel;

    /**
     * Holds the items and their flags from construction until onClick, which reads the result back
     * from it.
     */
    private TypeAdapter typeAdapter = null;

    public MyPopuNewList(Context context, List<TypeBean> list, String title, String submitText, ViewUtils.OnListViewClick wheelViewClick) {
        super(context);
        this.click = wheelViewClick;

        LayoutInflater mInflater = LayoutInflater.from(context);
        View bottomView = mInflater.inflate(R.layout.layout_bottom_list,
                contentContainer);
        RecyclerView recyclerView = bottomView.findViewById(R.id.recycler_view);
        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        typeAdapter = new TypeAdapter();
        typeAdapter.setAllList(list);
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TypeBean typeBean) {
                // Toggles the bean in place; this flag is the only selection state changed here,
                // and onClick reads the result back through the adapter.
                typeBean.isType = !typeBean.isType;
            }

            @Override
            public void onItemClickAdd(TypeBean typeBean) {

            }
        });
        // An empty submitText keeps the layout's own button label.
        btnSubmit = (Button) bottomView.findViewById(R.id.btnSubmit);
        if (!TextUtils.isEmpty(submitText))
            btnSubmit.setText(submitText);
        TextView toplayout_title = (TextView) bottomView
                .findViewById(R.id.tvTitle);
        toplayout_title.setText(title);
        toplayout_title.setTextColor(context.getResources().getColor(R.color.app_textColor_66));

        // Tags, not view ids, route the clicks in onClick, so each button must carry its tag.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = (Button) bottomView.findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);

        // A non-empty title uses the app text colours; an empty title uses the picker's default
        // button colour.
        if (!TextUtils.isEmpty(title)) {
            btnCancel.setTextColor(context.getResources().getColor(R.color.app_textColor_99));
            btnSubmit.setTextColor(context.getResources().getColor(R.color.app_textColor_66));
        } else {
            btnCancel.setTextColor(
                    context.getResources().getColor(R.color.pickerview_timebtn_nor));
            btnSubmit.setTextColor(
                    context.getResources().getColor(R.color.pickerview_timebtn_nor));
        }
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Returning true consumes every touch. Only an ACTION_UP above the top of ll_container
        // closes the sheet: with the top at 700, a release at y 200 closes it.
        bottomView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 点击内容区域上方时关闭
                int ll_container = v.findViewById(R.id.ll_container).getTop();
                int height = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (height < ll_container) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routing is by tag: cancel only closes the sheet, and any other tag reports the adapter's
        // result and then closes it.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            click.onClick(v, typeAdapter.getRefundMangeBeans());
            dismiss();
        }
    }
}
