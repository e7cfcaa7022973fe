/*
 * A bottom-sheet picker for a single month or a month range, returned as text such as 3月 or 3月至5月.
 * Two tabs show the start and end months. isMonth records which tab is active, and the one wheel
 * of twelve month labels writes its selection into that tab's text. Tapping a tab switches
 * isMonth, recolours the tabs through initstatrEnd and moves the wheel to the month that tab
 * shows. Submitting checks the end tab, builds the result string, passes it to the
 * OnMonthsViewClick callback and then closes the sheet.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lvfq.pickerview.view.BasePickerView;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import java.util.ArrayList;

public class MyPopuListMonth extends BasePickerView implements
		View.OnClickListener {
	private static final String TAG_SUBMIT = "submit";
	private static final String TAG_CANCEL = "cancel";

	private final ViewUtils.OnMonthsViewClick click;
	private WheelView wv_option;
	private Button btnSubmit, btnCancel;
	private TextView tv_pick_starttime, tv_pick_endtime,tv_pick_starttime_line,tv_pick_endtime_line;

	/**
	 * Month labels 1月 to 12月. Wheel positions match the list indexes, so index i is month i+1.
	 */
	private ArrayList<String> list = null;
	/**
	 * True while the start tab is active and false for the end tab; the wheel listener and
	 * initstatrEnd both read it.
	 */
	private boolean isMonth = true;

	/**
	 * time is an earlier result, split on 至 into start and end; an empty time defaults to 1月.
	 */
	public MyPopuListMonth(Context context, String time, String title,
			String submitText, ViewUtils.OnMonthsViewClick wheelViewClick) {
		super(context);
		this.click = wheelViewClick;

		LayoutInflater mInflater = LayoutInflater.from(context);
		View bottomView = mInflater.inflate(
				R.layout.layout_bottom_wheel_month, contentContainer);
		tv_pick_starttime = ((TextView) bottomView
				.findViewById(R.id.tv_pick_starttime));
		tv_pick_starttime_line = ((TextView) bottomView
				.findViewById(R.id.tv_pick_starttime_line));
		tv_pick_endtime = ((TextView) bottomView
				.findViewById(R.id.tv_pick_endtime));
		tv_pick_endtime_line = ((TextView) bottomView
				.findViewById(R.id.tv_pick_endtime_line));
		wv_option = (WheelView) bottomView.findViewById(R.id.wv_option);
		btnSubmit = (Button) bottomView.findViewById(R.id.btnSubmit);
		if (!TextUtils.isEmpty(submitText))
			btnSubmit.setText(submitText);
		TextView toplayout_title = (TextView) bottomView
				.findViewById(R.id.tvTitle);
		toplayout_title.setText(title);
		toplayout_title
				.setTextColor(context.getResources().getColor(R.color.app_textColor_99));

		btnSubmit.setTag(TAG_SUBMIT);
		btnCancel = (Button) bottomView.findViewById(R.id.btnCancel);
		btnCancel.setTag(TAG_CANCEL);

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

		// init months wheel view
		if (TextUtils.isEmpty(time)) {
			time = "1月";
		}
		// For example, 2月至4月 gives [2月, 4月]. A single month gives a one-element array, so the end
		// tab keeps its layout text.
		String[] strs = time.split("至");

		tv_pick_starttime.setText(strs[0]);
		if(strs.length > 1&&!TextUtils.isEmpty(strs[1]))
			tv_pick_endtime.setText(strs[1]);

		initstatrEnd(context);
		int current_position = 0;
		list = new ArrayList<String>();
		// Builds the labels and finds the start month's index in the same pass: for 2月,
		// current_position becomes 1. A start text that matches no label leaves it at 0, which is
		// 1月.
		for (int i = 1; i <= 12; i++) {
			list.add(i + "月");
			if(list.get(i-1).equals(strs[0]))
				current_position = i -1;
		}
		wv_option.setAdapter(new ArrayWheelAdapter<>(list));
		wv_option.setCyclic(false);

		if (current_position >= 0) {
			try {
				if (current_position < list.size()) {
					wv_option.setCurrentItem(current_position);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 设置外部可点击
		bottomView.setOnTouchListener(new View.OnTouchListener() {
			// Consumes every touch on the sheet and closes it only on ACTION_UP above the top of
			// ll_container, measured in the sheet's own coordinates.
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

		tv_pick_starttime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Set before the wheel moves, so any later wheel selection goes to the start text.
				isMonth = true;
				initstatrEnd(context);
				String time = tv_pick_starttime.getText().toString().trim();
				int current_position = 0;
				if (!TextUtils.isEmpty(time)) {
					// Matches the tab text against each label. No match leaves the position at 0,
					// so the wheel jumps to 1月.
					for(int i=0;i<list.size();i++){
						if(time.equals(list.get(i)))
							current_position = i;
					}
					if (current_position >= 0) {
						wv_option.setCurrentItem(current_position);
					}
				}
				if ("开始时间".equals(tv_pick_starttime.getText().toString().trim())) {
				}

			}
		});
		tv_pick_endtime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isMonth = false;
				initstatrEnd(context);
				// While the end tab still shows its placeholder, it takes the month the wheel
				// currently shows.
				if ("结束时间".equals(tv_pick_endtime.getText().toString().trim())) {
					try {
						final int current_position = wv_option.getCurrentItem();
						String endtime = list.get(current_position);
						tv_pick_endtime.setText(endtime);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					String time = tv_pick_endtime.getText().toString().trim();
					int current_position = 0;
					if (!TextUtils.isEmpty(time)) {
						for(int i=0;i<list.size();i++){
							if(time.equals(list.get(i)))
								current_position = i;
						}
						if (current_position >= 0) {
							wv_option.setCurrentItem(current_position);
						}
					}
				}

			}
		});

		wv_option.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				try {
					String tx = list.get(index);
					// isMonth routes the wheel's choice to the active tab.
					if (isMonth) {
						tv_pick_starttime.setText(tx);
					} else {
						tv_pick_endtime.setText(tx);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Highlights the active tab and its underline with the picker colour and greys the other tab.
	 * A missing colour resource is caught and only logged.
	 */
	private void initstatrEnd(Context context) {
		try {
			if (isMonth) {
				tv_pick_starttime.setTextColor(context.getResources().getColor(R.color.pickerview_timebtn_nor));
				tv_pick_starttime_line.setBackgroundColor(context.getResources().getColor(R.color.pickerview_timebtn_nor));
				tv_pick_endtime.setTextColor(context.getResources().getColor(R.color.text66));
				tv_pick_endtime_line.setBackgroundColor(context.getResources().getColor(R.color.text66));
			} else {
				tv_pick_starttime.setTextColor(context.getResources().getColor(R.color.text66));
				tv_pick_starttime_line.setBackgroundColor(context.getResources().getColor(R.color.text66));
				tv_pick_endtime.setTextColor(context.getResources().getColor(R.color.pickerview_timebtn_nor));
				tv_pick_endtime_line.setBackgroundColor(context.getResources().getColor(R.color.pickerview_timebtn_nor));
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		String tag = (String) v.getTag();
		// Any tag other than cancel is treated as submit.
		if (tag.equals(TAG_CANCEL)) {
			dismiss();
		} else {
			String starttime = tv_pick_starttime.getText().toString().trim();
			String endtime = tv_pick_endtime.getText().toString().trim();
			// If the end placeholder is still shown, submit shows a toast and returns without
			// closing, so an end month must be picked first.
			if ("结束时间".equals(endtime)) {
				Toast.makeText(v.getContext(), "请添加结束时间", Toast.LENGTH_SHORT).show();
				return;
			}
			// Equal months collapse to one: start 3月 and end 3月 send 3月, while 3月 and 5月 send
			// 3月至5月.
			if(starttime.equals(endtime))
				endtime = "";
			if(TextUtils.isEmpty(endtime)){
				click.onClick(v, tv_pick_starttime.getText().toString().trim());
			}else{
				click.onClick(v, tv_pick_starttime.getText().toString().trim()+"至"+tv_pick_endtime.getText().toString().trim());
			}
			dismiss();
		}
	}
}
