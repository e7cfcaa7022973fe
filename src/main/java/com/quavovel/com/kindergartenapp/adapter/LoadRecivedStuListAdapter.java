/*
 * Backs the enrolment list, where each row shows a child's head image, name and creation time with
 * a checkbox, and keeps the checked state for each position in schooolMap. The adapter also drives
 * an outside select-all checkbox. Ticking a row toggles that row and, when one is set, its
 * companion's row, then ticks the outside box only when every row is checked. selectAll and
 * cancleAll set all flags and redraw. Row clicks go through onClick to the registered listener,
 * with the position stored in the row's tag.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 招生列表
 */
public class LoadRecivedStuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
	private List<StudentuserKinderneed> dataList;
	private OnItemClickListener mOnItemClickListener = null;
	/**
	 * Maps each position to its checked flag, seeded false for each index of the constructor's
	 * list; callers read it to collect the chosen rows.
	 */
	public final HashMap<Integer, Boolean> schooolMap;
	/**
	 * Select-all checkbox owned by the screen; only its checked state is written here.
	 */
	private CheckBox cbAll;

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	private Context mContext;

	@Override
	public void onClick(View v) {
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(v, (int) v.getTag());
		}
	}

	public LoadRecivedStuListAdapter(List<StudentuserKinderneed> dataList, CheckBox cbAll) {
		this.dataList = dataList;
		this.cbAll = cbAll;
		schooolMap = new HashMap<>();
		for (int i = 0; i < dataList.size(); i++) {
			schooolMap.put(i, false);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_receivelist_item,
				parent, false);
		v.setOnClickListener(this);
		return new RecyclerViewHolder(v);
	}


	public class RecyclerViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.cb_one)
		CheckBox cbOne;
		@BindView(R.id.iv_head)
		CircleImageView ivHead;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.iv_isSplit)
		ImageView ivIsSplit;
		@BindView(R.id.tv_comName)
		TextView tvComName;
		@BindView(R.id.tv_createtime)
		TextView tvCreatetime;
		View itemView;

		RecyclerViewHolder(View v) {
			super(v);
			itemView = v;
			ButterKnife.bind(this, v);
		}
	}

	public void selectAll() {
		for (int i = 0; i < dataList.size(); i++) {
			schooolMap.put(i, true);
		}
		notifyDataSetChanged();
	}

	public void cancleAll() {
		for (int i = 0; i < dataList.size(); i++) {
			schooolMap.put(i, false);
		}
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
		final StudentuserKinderneed studentuserKinderneed = dataList.get(position);
		viewHolder.tvName.setText(studentuserKinderneed.getStudentUser().getStudentName());
		studentuserKinderneed.getStudentResume().getExpectPartener();
		StudentInfo studentInfo = studentuserKinderneed.getStudentInfo();
		StudentUser studentUser = studentuserKinderneed.getStudentUser();
		// The head image prefers the user's head picture, then the info picture when the info
		// exists and its picture is non-null, and otherwise the placeholder. URLs are the image
		// host prefix plus the stored name.
		if (TextUtils.isEmpty(studentUser.getHeadPic())) {
			if (studentInfo != null) {
				String pic = studentInfo.getPic();
				if (pic != null) {
					ImageLoaderUtil.displayImage(mContext, "https://images.example/" + pic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
				} else
					viewHolder.ivHead.setImageResource(R.mipmap.load_small);
			} else {
				viewHolder.ivHead.setImageResource(R.mipmap.load_small);
			}
		} else {
			ImageLoaderUtil.displayImage(mContext, "https://images.example/" + studentUser.getHeadPic(), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
		}
		// These two views are reset on every bind so a recycled row never keeps text or an image
		// from an earlier item; image resource 0 leaves the view empty.
		viewHolder.tvComName.setText("");
		viewHolder.ivIsSplit.setImageResource(0);
		viewHolder.tvCreatetime.setText(studentuserKinderneed.getCreateTime());
		viewHolder.cbOne.setChecked(schooolMap.get(position));
		viewHolder.cbOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A companion ID other than Integer.MAX_VALUE marks a linked child; the first row
				// whose student user ID matches it is toggled along with this one.
				int companionId = studentuserKinderneed.getStudentResume().getCompanionId();
				if (companionId != Integer.MAX_VALUE) {
					for (int i = 0; i < dataList.size(); i++) {
						if (dataList.get(i).getStudentUserId() == companionId) {
							schooolMap.put(i, !schooolMap.get(i));
							break;
						}
					}
				}
				schooolMap.put(position, !schooolMap.get(position));
				// Counts the checked flags over keys 0 to size-1. Example: three rows all
				// unchecked, with row 0 linked to row 2. Clicking row 0 sets rows 0 and 2, so the
				// count is 2, not 3, and the select-all box is cleared.
				int count = 0;
				for (int i = 0; i < schooolMap.size(); i++) {
					if (schooolMap.get(i)) {
						count = count + 1;
					}
				}
				if (count == dataList.size()) {
					cbAll.setChecked(true);
				} else {
					cbAll.setChecked(false);
				}
				// A full rebind lets both this row and a toggled companion row show their new
				// state.
				notifyDataSetChanged();
			}
		});
		viewHolder.itemView.setTag(position);
	}

	@Override
	public int getItemCount() {
		return dataList != null ? dataList.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		return 1;
	}
}
