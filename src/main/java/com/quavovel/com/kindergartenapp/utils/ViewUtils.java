/*
 * Builds the app's pickers and bottom dialogs. The public alert methods normalise their arguments,
 * such as a default title and button or a clamped start index, and feed two builders.
 * alertBottomWheel and the year-month picker create NumberPicker wheels, and bottomDialog lays
 * them out under a cancel/title/confirm bar at the bottom of the screen. The time pickers use
 * TimePickerView and format the chosen Date with the caller's pattern. Wheel results reach the
 * caller only when confirm is pressed; cancelling calls nothing.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lvfq.pickerview.TimePickerView;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.TypeBean;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.dialog.LoadDialog;
import com.quavovel.com.kindergartenapp.view.CustomDialog;
import com.quavovel.com.kindergartenapp.view.MyNewPopuList;
import com.quavovel.com.kindergartenapp.view.MyPopuListMonth;
import com.quavovel.com.kindergartenapp.view.MyPopuNewList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Prop：界面工具：加载框、底部滚轮选择、时间选择
 */
public class ViewUtils {
    /**
     * This timestamp is separate from the click throttles in ToolsUtils.
     */
    private static long lastMsgClickTime;

    public interface OnWheelViewClick {
        /**
         * postion is the index into the list shown on the wheel.
         */
        void onClick(View view, int postion);
    }

    public interface OnListViewClick {
        void onClick(View view, List<TypeBean> list);
    }

    public interface OnMonthsViewClick {
        void onClick(View view, String choseMonth);
    }

    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }

    public interface TimerYearMonthCallBack {
        void onTimeSelect(int year, int month);
    }

    /** 隐藏软键盘 */
    public static void hideSoftInputMethod(Activity activity) {
        // The window token comes from the focused view; when nothing has focus the method does
        // nothing.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 距上次点击够久时返回 true */
    public static boolean isMsgClick() {
        long now = System.currentTimeMillis();
        // The timestamp is updated even on refusal, so repeated taps less than 1000 ms apart keep
        // returning false.
        boolean flag = now - lastMsgClickTime >= 1000;
        lastMsgClickTime = now;
        return flag;
    }

    /** 请求时的加载框 */
    public static CustomDialog getCustomDialog(Activity activity) {
        // The dialog is returned without being shown; the caller decides when to show and dismiss
        // it.
        return new CustomDialog(activity);
    }

    /** 上传进度框 */
    public static LoadDialog getProgressDialog(Activity activity) {
        return new LoadDialog(activity, "");
    }

    public static void alertBottomWheelOption(Activity activity, ArrayList<String> list, OnWheelViewClick click) {
        // An empty title and button text make bottomDialog show a blank title and "确定", with the
        // first item selected.
        alertBottomWheel(activity, list, "", "", 0, click);
    }

    public static void alertBottomWheelOption(Activity activity, ArrayList<String> list, int select, OnWheelViewClick click) {
        alertBottomWheel(activity, list, "", "", select, click);
    }

    public static void alertBottomWheelOption(Activity activity, ArrayList<String> list, String title, String submitText, OnWheelViewClick click) {
        alertBottomWheel(activity, list, title, submitText, 0, click);
    }

    /** 选中当前值 current 的滚轮 */
    public static void alertBottomWheelNum(Activity activity, ArrayList<String> list, String current, OnWheelViewClick click) {
        // indexOf returns -1 when current isn't in the list, and Math.max turns that into the
        // first item.
        alertBottomWheel(activity, list, "", "", Math.max(list.indexOf(current), 0), click);
    }

    /** 多选列表 */
    public static void alertBottomList(Activity activity, List<TypeBean> list, String title, String submitText, OnListViewClick click) {
        new MyPopuNewList(activity, list, title, submitText, click).show();
    }

    /** 月份区间 */
    public static void alertBottomListMonth(Activity activity, String time, String title, String submitText, OnMonthsViewClick click) {
        new MyPopuListMonth(activity, time, title, submitText, click).show();
    }

    /** 项目（到岗批次）滚轮，默认选中 selected */
    public static void alertBottomNewWheel(Activity activity, ArrayList<SchoolPractice> list, String title, String submitText, SchoolPractice selected, MyNewPopuList.OnWheelViewClick click) {
        // Matching uses SchoolPractice's equals; a selected value that is unmatched or null falls
        // back to index 0.
        new MyNewPopuList(activity, list, title, submitText, Math.max(list.indexOf(selected), 0), click).show();
    }

    /** 时分选择，返回 "HH:mm" */
    public static void alertHoursMinsTimerPicker(Activity activity, String current, TimerPickerCallBack callBack) {
        // current is parsed with the same "HH:mm" pattern used for the result, so a value returned
        // earlier can be passed back to reopen the picker at that time.
        timePicker(activity, TimePickerView.Type.HOURS_MINS, "HH:mm", current, callBack);
    }

    /** 日期选择，按 format 返回 */
    public static void alertTimerPicker(Activity activity, TimePickerView.Type type, String format, TimerPickerCallBack callBack) {
        // No current time is passed, so the picker opens at its own default.
        timePicker(activity, type, format, "", callBack);
    }

    private static void timePicker(Activity activity, TimePickerView.Type type, final String format, String current, final TimerPickerCallBack callBack) {
        TimePickerView pickerView = new TimePickerView(activity, type);
        try {
            if (!android.text.TextUtils.isEmpty(current)) {
                // Text that doesn't fit format is only logged, and the picker keeps its default
                // time.
                pickerView.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(current));
            }
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                callBack.onTimeSelect(new SimpleDateFormat(format, Locale.CHINA).format(date));
            }
        });
        pickerView.show();
    }

    /** 年月选择，年份到 endYear 为止 */
    public static void alertTimerPicker(Activity activity, int endYear, int year, int month, final TimerYearMonthCallBack callBack) {
        // The year wheel runs from ten years before the smaller of year and endYear up to endYear;
        // for example, year equal to endYear gives 11 entries. A year above endYear is clamped to
        // endYear by numberPicker.
        final NumberPicker yearPicker = numberPicker(activity, Math.min(year, endYear) - 10, endYear, year, "%d年");
        final NumberPicker monthPicker = numberPicker(activity, 1, 12, month, "%d月");
        bottomDialog(activity, "", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Months here are 1-based, 1 to 12, as set up by the month wheel, unlike
                // Calendar.MONTH.
                callBack.onTimeSelect(yearPicker.getValue(), monthPicker.getValue());
            }
        }, yearPicker, monthPicker);
    }

    private static void alertBottomWheel(Activity activity, ArrayList<String> list, String title, String submitText, int select, final OnWheelViewClick click) {
        // A null or empty list shows nothing and never calls click.
        if (list == null || list.isEmpty()) {
            return;
        }
        final NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        // The range is set before setDisplayedValues, whose array has to cover every value from
        // min to max.
        picker.setMaxValue(list.size() - 1);
        picker.setDisplayedValues(list.toArray(new String[0]));
        // select is clamped into 0..size-1, so -1 selects the first item and a too-large index
        // selects the last.
        picker.setValue(Math.min(Math.max(select, 0), list.size() - 1));
        // The wheel stops at its ends instead of looping from the last item back to the first.
        picker.setWrapSelectorWheel(false);
        // This keeps the picker's inner text field from taking focus, so tapping a value doesn't
        // open the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        bottomDialog(activity, title, submitText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onClick(v, picker.getValue());
            }
        }, picker);
    }

    private static NumberPicker numberPicker(Context context, int min, int max, int value, String format) {
        NumberPicker picker = new NumberPicker(context);
        // values[i - min] holds the label for value i. With min 1, max 12 and "%d月", index 0 holds
        // "1月" and index 11 holds "12月".
        String[] values = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            values[i - min] = String.format(Locale.CHINA, format, i);
        }
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(values);
        // Out-of-range values are clamped; for example, month 13 shows as 12.
        picker.setValue(Math.min(Math.max(value, min), max));
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /**
     * 底部弹框：取消 / 标题 / 确定，下面是滚轮
     */
    private static void bottomDialog(Activity activity, String title, String submitText, final View.OnClickListener onSubmit, NumberPicker... pickers) {
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(activity.getResources().getColor(R.color.white));
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button btnCancel = new Button(activity);
        btnCancel.setText(R.string.text_btncancel);
        TextView tvTitle = new TextView(activity);
        tvTitle.setText(title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(activity.getResources().getColor(R.color.app_textColor_99));
        Button btnSubmit = new Button(activity);
        btnSubmit.setText(android.text.TextUtils.isEmpty(submitText) ? "确定" : submitText);
        bar.addView(btnCancel);
        // Width 0 with weight 1 lets the title take all the space left between the two buttons.
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        for (NumberPicker picker : pickers) {
            // Each wheel gets weight 1, so the year and month wheels split the width evenly.
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        dialog.setContentView(root);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit listener runs before dismiss, so it can still read the picker values;
                // cancel dismisses without calling it.
                onSubmit.onClick(v);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog is pinned to the bottom at full screen width and slides in with
            // PopupAnimation.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.PopupAnimation);
        }
        dialog.show();
    }
}
