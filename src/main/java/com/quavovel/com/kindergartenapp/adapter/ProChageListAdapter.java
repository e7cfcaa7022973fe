/*
 * Shows a list of update records in a RecyclerView, one row per record with its content and its
 * creation time, the time shown twice, once behind a submit-time label. Records arrive through
 * addMoreList and are read by onBindViewHolder. Binding stores each row's adapter position as the
 * row view's tag, so the shared onClick can pass it to the listener set through
 * setOnItemClickListener. The row layout is the resource id given to the constructor, and it must
 * contain the three text views the holder binds.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeedUpdate;

import java.util.ArrayList;
import java.util.List;

public class ProChageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<KindergartenNeedUpdate> allList;
    private Context mContext;
    private final int res;//RecyclerView的Item

    public ProChageListAdapter(int res) {
        allList = new ArrayList<>();
        this.res = res;
    }

    /**
     * Each record is inserted at index 0 in turn, so the batch ends up reversed and ahead of the
     * older ones: adding [a, b] to [x] gives [b, a, x]. No notify call is made here, so the rows
     * on screen change only once the RecyclerView rebinds.
     */
    public void addMoreList(List<KindergartenNeedUpdate> list) {
        for (int i = 0; i < list.size(); i++) {
            allList.add(0, list.get(i));
        }

    }

    //声明自定义的监听接口
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnItemClickListener mOnItemClickListener = null;

    //提供set监听的方法，供调用
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用 getTag()方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        // The adapter itself listens to every row, which is why the position travels through the
        // view tag rather than through the holder.
        v.setOnClickListener(this);
        RecyclerView.ViewHolder itemViewHolder = new RecyclerViewHolder(v);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder h = (RecyclerViewHolder) holder;
        KindergartenNeedUpdate info = allList.get(position);
        String creatTime = info.getCreateTime();
        h.tvUpdateContent.setText(info.getUpdateContent());
        // Each slash in the creation time becomes a hyphen, e.g. "a/b/c" shows as "a-b-c".
        // replaceAll takes a regex, and "/" has no special meaning in one.
        h.tvComfrimTime.setText("提交时间:" + creatTime.replaceAll("/", "-"));
        h.tvTime.setText(creatTime.replaceAll("/", "-"));
        //记录position，供onClick中获取
        h.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        {
            // Every row uses the same view type, so any holder can be reused for any position.
            return 1;
        }
    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_updateContent)
        TextView tvUpdateContent;
        @BindView(R.id.tv_comfrimTime)
        TextView tvComfrimTime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * Holds the same view that is passed to the RecyclerView.ViewHolder constructor, assigned
         * just below.
         */
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the three annotated TextView fields from itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

    }

}
