/*
 * Builder collects texts, colours, names, the preselected text and a listener, and build hands the
 * Builder itself to the private constructor. The constructor inflates the layout, applies the
 * texts and colours, and fills a multiple-choice ListView. The popup keeps the Builder and reads
 * nameArray and listener from it again on click. Cancel and confirm share onClick and both dismiss
 * the sheet; confirm first reports the checked rows.
 */
package com.quavovel.com.kindergartenapp.view.multiselectpopu;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Prop：多选底部弹框
 * A bottom sheet with a title bar (cancel, title, confirm) over a list of names with check boxes.
 * The names already chosen (the comma-joined text passed to the Builder) start checked; confirm
 * hands the checked positions and names, in list order, to the listener.
 */
public class MultiSelectPopWindow extends PopupWindow implements View.OnClickListener {
    private final Builder builder;
    private final ListView listView;

    private MultiSelectPopWindow(Builder builder) {
        // The layout is inflated without a parent. MATCH_PARENT width and WRAP_CONTENT height make
        // the sheet span the width and be as tall as its content.
        super(LayoutInflater.from(builder.activity).inflate(R.layout.popupwindow_multiselect, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.builder = builder;
        View view = getContentView();
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvCancel.setText(builder.cancel);
        tvConfirm.setText(builder.confirm);
        tvTitle.setText(builder.title);
        // A colour of 0 means unset and leaves the layout's own colour in place, so fully
        // transparent text cannot be chosen.
        if (builder.cancelTextColor != 0) {
            tvCancel.setTextColor(builder.cancelTextColor);
        }
        if (builder.confirmTextColor != 0) {
            tvConfirm.setTextColor(builder.confirmTextColor);
        }
        if (builder.titleTextColor != 0) {
            tvTitle.setTextColor(builder.titleTextColor);
        }
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        listView = (ListView) view.findViewById(R.id.list_view);
        // Multiple-choice mode makes the ListView keep a checked state per position, which onClick
        // reads back. The multiple-choice row layout supplies the check box.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(builder.activity,
                android.R.layout.simple_list_item_multiple_choice, builder.nameArray));
        // Preselected names are matched exactly after splitting on commas, with no trimming. For
        // example, "英语, 舞蹈" does not check 舞蹈 because of the space. Names missing from nameArray
        // are ignored, and duplicate names in nameArray are all checked.
        List<String> selected = TextUtils.isEmpty(builder.selected) ? new ArrayList<String>()
                : Arrays.asList(builder.selected.split(","));
        for (int i = 0; i < builder.nameArray.size(); i++) {
            listView.setItemChecked(i, selected.contains(builder.nameArray.get(i)));
        }
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // A focusable, outside-touchable popup closes on a tap outside it or on back.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Shows the sheet at the bottom of the window that holds parent.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Cancel, or confirm with no listener, only dismisses.
        if (v.getId() == R.id.tv_confirm && builder.listener != null) {
            ArrayList<Integer> positions = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // The loop runs in list order, so positions come out ascending and names line up with
            // them index by index. get(i) is false for unchecked rows and for rows never touched.
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < builder.nameArray.size(); i++) {
                if (checked.get(i)) {
                    positions.add(i);
                    names.add(builder.nameArray.get(i));
                }
            }
            builder.listener.onClick(positions, names);
        }
        // dismiss runs after the listener, so the listener is called while the sheet is still
        // showing.
        dismiss();
    }

    public interface OnConfirmClickListener {
        void onClick(ArrayList<Integer> selectPositions, ArrayList<String> selectNames);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * null or empty both mean nothing is preselected, since TextUtils.isEmpty covers both.
         */
        private final String selected;
        /**
         * Starts as an empty list, so a Builder given no names shows an empty list.
         */
        private ArrayList<String> nameArray = new ArrayList<>();
        private OnConfirmClickListener listener;
        private String cancel = "取消";
        private String confirm = "确定";
        private String title = "";
        /**
         * These stay 0, meaning the layout's colour is kept, unless they are set.
         */
        private int cancelTextColor;
        private int confirmTextColor;
        private int titleTextColor;

        /**
         * selected: the names chosen so far, joined by commas, e.g. "英语,舞蹈".
         */
        public Builder(Activity activity, String selected) {
            this.activity = activity;
            this.selected = selected;
        }

        public Builder setNameArray(ArrayList<String> nameArray) {
            this.nameArray = nameArray;
            return this;
        }

        public Builder setConfirmListener(OnConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public MultiSelectPopWindow build() {
            return new MultiSelectPopWindow(this);
        }
    }
}
