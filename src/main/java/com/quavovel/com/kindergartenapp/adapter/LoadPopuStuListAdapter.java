/*
 * Shows a checkable list of students, each with a head image and name, and tracks which positions
 * are checked. The map holds one Boolean per position and starts as false for every entry.
 * onBindViewHolder reads the map to set each check box, and the check box's click handler flips
 * its entry and refreshes all rows. selectAll and cancleAll rewrite the map without refreshing, so
 * the check boxes change only after the adapter is notified. Row clicks reach the registered
 * OnItemClickListener with the position tag set during binding.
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
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoadPopuStuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    private List<StudentUser> dataList;
    /**
     * Public, so checked positions can be read from outside. Because it is keyed by list position,
     * an entry does not follow its student if the list is reordered.
     */
    public final HashMap<Integer, Boolean> map;


    public LoadPopuStuListAdapter(List<StudentUser> dataList) {
        this.dataList = dataList;
        // Every position present now gets an entry. onBindViewHolder unboxes map.get(position), so
        // binding a position without an entry throws.
        map = new HashMap<>();
        for (int i = 0; i < dataList.size();
             i++) {
            map.put(i, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_popustulist_item, parent, false);
        // The whole row reports clicks to this adapter, while the check box gets its own listener
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    /**
     * Toggles between all checked and all unchecked: if any entry is false, all become true,
     * otherwise all become false. For example, {0:true,1:false} becomes all true, {0:true,1:true}
     * becomes all false, and an empty map stays empty.
     */
    public void selectAll() {
        Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();

        Iterator<Map.Entry<Integer, Boolean>> iterator = entrySet.iterator();
        boolean isAll = false;
        while (iterator.hasNext()) {
            if (!iterator.next().getValue()) {
                isAll = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> me : entrySet
        ) {
            me.setValue(isAll);
        }
    }

    /**
     * Resets or adds only positions below the current list size; entries beyond it keep their
     * value.
     */
    public void cancleAll() {
        for (int i = 0; i < dataList.size();
             i++) {
            map.put(i, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecyclerViewHolder myholder = (RecyclerViewHolder) holder;
        final StudentUser studentRank = dataList.get(position);

        myholder.tvStuName.setText(studentRank.getStudentName());
        // The head image comes from headPic, otherwise from the student info picture, each joined
        // to a fixed URL prefix, otherwise the load_small placeholder.
        if (TextUtils.isEmpty(studentRank.getHeadPic())) {
            if (studentRank.getStudentInfo() != null) {
                String head_img = studentRank.getStudentInfo().getPic();
                if (!TextUtils.isEmpty(head_img)) {
                    ImageLoaderUtil.displayImage(mContext, "https://media-bucket.example/" + head_img, myholder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    myholder.ivHead.setImageResource(R.mipmap.load_small);
                }
            } else {
                myholder.ivHead.setImageResource(R.mipmap.load_small);
            }
        } else {
            ImageLoaderUtil.displayImage(mContext, "https://media-bucket.example/" + studentRank.getHeadPic(), myholder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        }
        // The check box is set from the map on every bind, which also overwrites state left on a
        // recycled holder.
        myholder.cbCheck.setChecked(map.get(position));

        // A new listener is attached on each bind so it captures this row's position, and
        // notifyDataSetChanged rebinds all rows rather than only this one.
        myholder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后修改状态
                map.put(position, !map.get(position));
                notifyDataSetChanged();
            }
        });
        myholder.itemView.setTag(position);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;


        RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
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
