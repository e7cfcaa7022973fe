/*
 * Shows a list of resume-withdrawal notices, each row built from one StudDeliRetuBean. Callers add
 * beans with addMoreList, which puts them at the front of AllList. RecyclerView then inflates rows
 * in onCreateViewHolder and fills them in onBindViewHolder from AllList by position. A tap on a
 * row's title area passes that row's bean to the listener registered with setOnItemClickListener.
 * The adapter has a single view type.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudDeliRetuBean;

import java.util.ArrayList;
import java.util.List;

public class StudDeliRetuNotiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Public, starts empty, and is read directly by getItemCount and onBindViewHolder, so it alone
     * decides what the list shows.
     */
    public List<StudDeliRetuBean> AllList = new ArrayList<>();
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called; until then, title taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Each bean is inserted at index 0, so the new batch lands before the old rows in reverse
     * order: with AllList [X], adding [A, B] gives [B, A, X]. A null argument throws inside the
     * try, which prints the error and leaves the list unchanged. No notify call is made here, so
     * the RecyclerView shows the new rows only after the caller notifies the adapter.
     */
    public void addMoreList(List<StudDeliRetuBean> resumeBeenList) {
        try {

            for (int i = 0; i < resumeBeenList.size(); i++) {
                AllList.add(0,resumeBeenList.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnItemClickListener {
        void onItemClick(StudDeliRetuBean allDetailBean);

    }

    public void setOnItemClickListener(StudDeliRetuNotiAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_studdeliretu_item, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        // Any failure while binding, such as a position past the end of AllList, is printed and
        // swallowed, and the tag below is still set.
        try {
            String Title = "接收简历撤回通知";
            viewHolder.tvTitle.setText(Title);

            final StudDeliRetuBean userKindStudBean = AllList.get(i);

            // For a null bean only the fixed title is set, so the other views keep whatever text a
            // recycled holder last showed.
            if (userKindStudBean != null){
                viewHolder.tvTime.setText(userKindStudBean.getUpdateTime());
                viewHolder.tv_studdeli_time.setText(userKindStudBean.getUpdateTime());
                // The image is hidden on every bound row, so recycled rows never show it.
                viewHolder.iv_studdeli.setVisibility(View.GONE);
                // The student name is built into the sentence in brackets; a null name appears as
                // the text "null".
                viewHolder.tv_studdelicontent.setText("【"+userKindStudBean.getStudentName()+"】已撤回投递的简历，请重新关注其他实习生！");
                viewHolder.tv_studdeli_major.setText(userKindStudBean.getPost());

                // The listener goes on the title layout rather than the whole row, and a new one
                // is attached on every bind, so it always carries the bean bound last.
                viewHolder.line_studdeli_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClick(userKindStudBean);
                        }
                    }
                });
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same constant type, so a single holder class serves all positions.
        return 1;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_line)
        View viewLine;
        /**
         * Shadows the itemView field of RecyclerView.ViewHolder; the constructor assigns it the
         * same row view.
         */
        View itemView;

        @BindView(R.id.iv_studdeli)
        ImageView iv_studdeli;
        @BindView(R.id.tv_studdelicontent)
        TextView tv_studdelicontent;
        @BindView(R.id.tv_studdeli_time)
        TextView tv_studdeli_time;
        @BindView(R.id.tv_studdeli_major)
        TextView tv_studdeli_major;
        @BindView(R.id.line_studdeli_title)
        LinearLayout line_studdeli_title;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Runs the generated StudDeliRetuNotiAdapter$RecyclerViewHolder_ViewBinding, which
            // fills the annotated fields from this row.
            ButterKnife.bind(this, itemView);
        }

    }
}
