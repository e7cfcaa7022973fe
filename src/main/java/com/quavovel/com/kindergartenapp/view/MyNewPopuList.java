/*
 * A bottom-sheet picker that shows a list of SchoolPractice items in a wheel and returns the
 * chosen one. The constructor inflates the layout into the base picker's contentContainer, wires
 * the submit and cancel buttons to onClick, and fills and styles the wheel. The wheel's selection
 * listener stores the current item in projectNameBean. Submitting hands that stored item to the
 * OnWheelViewClick callback and closes the sheet, while cancelling or releasing a touch above the
 * content block only closes it.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lvfq.pickerview.view.BasePickerView;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.view.newwheelview.adapter.MyWheelAdapter;
import com.quavovel.com.kindergartenapp.view.newwheelview.widget.WheelView;

import java.util.ArrayList;

public class MyNewPopuList extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private OnWheelViewClick click;
    private WheelView wv_option;
    private Button btnSubmit, btnCancel;

    /**
     * Last item delivered by the wheel's selection listener. It starts null and nothing else
     * assigns it, so submit passes whatever the wheel last reported.
     */
    private SchoolPractice projectNameBean;

    /**
     * selectPosition goes straight to the wheel as its initial selection; an empty submitText
     * keeps the layout's own button label.
     */
    public MyNewPopuList(Context context, ArrayList<SchoolPractice> list, String title, String submitText, int selectPosition, OnWheelViewClick wheelViewClick) {
        super(context);
        this.click = wheelViewClick;

        LayoutInflater mInflater = LayoutInflater.from(context);
        View bottomView = mInflater.inflate(R.layout.layout_bottom_newwheel,
                contentContainer);
        wv_option = (WheelView) bottomView.findViewById(R.id.wv_option);
        btnSubmit = (Button) bottomView.findViewById(R.id.btnSubmit);
        if (!TextUtils.isEmpty(submitText))
            btnSubmit.setText(submitText);
        TextView toplayout_title = (TextView) bottomView
                .findViewById(R.id.tvTitle);
        toplayout_title.setText(title);
        toplayout_title.setTextColor(context.getResources().getColor(R.color.app_textColor_99));

        // Tags, not view ids, route the clicks in onClick, so each button must carry its tag.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = (Button) bottomView.findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);

        // A non-empty title switches both buttons to the app text colour; an empty title uses the
        // picker's default button colour.
        if (!TextUtils.isEmpty(title)) {
            btnCancel.setTextColor(context.getResources().getColor(R.color.app_textColor_33));
            btnSubmit.setTextColor(context.getResources().getColor(R.color.app_textColor_33));
        } else {
            btnCancel.setTextColor(
                    context.getResources().getColor(R.color.pickerview_timebtn_nor));
            btnSubmit.setTextColor(
                    context.getResources().getColor(R.color.pickerview_timebtn_nor));
        }
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        wv_option.setWheelAdapter(new MyWheelAdapter(context));
        wv_option.setWheelSize(3);
        wv_option.setSkin(WheelView.Skin.Holo);
        wv_option.setWheelData(list);
        wv_option.setSelection(selectPosition);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = Color.parseColor("#666666");
        style.selectedTextColor = Color.parseColor("#333333");
        style.selectedTextSize = 17;
        style.textSize = 14;
        wv_option.setStyle(style);
        wv_option.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The wheel reports items as Object; the cast relies on the wheel holding only the
                // SchoolPractice list passed to setWheelData.
                projectNameBean = (SchoolPractice) o;
            }
        });

        // Returning true consumes every touch on the sheet. It closes only on ACTION_UP above the
        // top of ll_container: with the content top at 800, a release at y 300 closes the sheet.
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
        // Any tag other than cancel is treated as submit.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            click.onClick(v, projectNameBean);
            dismiss();
        }
    }

    /**
     * Callback for the confirmed choice; bean is null if the wheel never reported a selection.
     */
    public interface OnWheelViewClick {
        void onClick(View view, SchoolPractice bean);
    }
}
