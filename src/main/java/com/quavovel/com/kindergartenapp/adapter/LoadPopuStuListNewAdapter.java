/*
 * Backs a RecyclerView list of children that shows a checkbox, a round head image and a name on
 * each row, and keeps each row's checked state in a position-keyed map that outlives recycled
 * views. onCreateViewHolder inflates the row, makes the adapter its click listener and stores the
 * Context. onBindViewHolder fills the row from the data list, restores the checkbox from the map
 * and tags the row with its position, which onClick hands to the registered listener. selectAll
 * and cancleAll rewrite the map for every row, and callers read the public map to learn which rows
 * are checked.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 更多孩子列表适配器
 */
public class LoadPopuStuListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<StudentuserKinderneed> dataList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Maps each position to its checked flag; the constructor fills it with false for positions 0
     * to size-1 of the list it is given.
     */
    public final HashMap<Integer, Boolean> map;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the position set in onBindViewHolder, so the listener gets the index of
            // the row as it was last bound.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public LoadPopuStuListNewAdapter(List<StudentuserKinderneed> dataList) {
        this.dataList = dataList;
        map = new HashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            map.put(i, false);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the image loader in onBindViewHolder, which runs only after a holder has been
        // created.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_popustulist_item,
                parent, false);
        v.setOnClickListener(this);
        return new RecyclerViewHolder(v);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        View itemView;

        RecyclerViewHolder(View v) {
            super(v);
            itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    public void selectAll() {
        Set<Map.Entry<Integer, Boolean>> set0 = map.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> it0 = set0.iterator();
        // Works as a toggle: if any entry is false, every entry becomes true; otherwise (all true,
        // or an empty map) every entry becomes false. Example: {0:true, 1:false} gives all true,
        // and {0:true, 1:true} gives all false. Nothing is notified here, so the checkboxes change
        // on the next rebind.
        boolean isTrue = false;
        while (it0.hasNext()) {
            Map.Entry<Integer, Boolean> me0 = it0.next();
            if (!me0.getValue()) {
                isTrue = true;
                break;
            }
        }
        Set<Map.Entry<Integer, Boolean>> set = map.entrySet();
        for (Map.Entry<Integer, Boolean> me : set) {
            me.setValue(isTrue);
        }
    }

    public void cancleAll() {
        for (int i = 0; i < dataList.size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        StudentuserKinderneed studentuserKinderneed = dataList.get(position);
        StudentUser studentUser = studentuserKinderneed.getStudentUser();
        if (studentUser != null) {
            viewHolder.tvStuName.setText(studentUser.getStudentName());
            String head = studentUser.getHeadPic();
            // The image source falls back from the user's head picture to the info picture, then
            // to the bundled placeholder; both URLs are the image host prefix plus the stored
            // name.
            if (!TextUtils.isEmpty(head)) {
                ImageLoaderUtil.displayImage(mContext, "https://images.example/" + head, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            } else {
                StudentInfo studentInfo = studentUser.getStudentInfo();
                if (studentInfo != null) {
                    ImageLoaderUtil.displayImage(mContext, "https://images.example/" + studentInfo.getPic(), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            }
        }
        viewHolder.cbCheck.setChecked(map.get(position));
        viewHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag for the position captured at bind time, then rebinds every row so
                // each checkbox reflects the map.
                map.put(position, !map.get(position));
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
