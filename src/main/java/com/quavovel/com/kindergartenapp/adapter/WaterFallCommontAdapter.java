/*
 * Shows comment rows, each with an author label and the comment text. The adapter holds its own
 * copy of the comments, filled at construction and replaced as a whole by setmList, so later
 * changes to the caller's list are not seen. For the author label, each comment's user id is
 * compared with the id given to setUserid, and the name from setName is used when they match.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.WaterCommonListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：发现详情的评论列表（HtmlActivity、WaterFallDetail2Activity、CommListActivity）
 * 自己的评论（评论人 id 等于 setUserid 的值）显示 setName 给的名字，别人的显示"用户"加其 id。
 * 列表是适配器自己的一份，setmList 整个替换。
 */
public class WaterFallCommontAdapter extends RecyclerView.Adapter<WaterFallCommontAdapter.ViewHolder> {
    private Context mContext;
    private List<WaterCommonListBean> mList = new ArrayList<>();
    /**
     * Empty until set, which means no comment counts as the viewer's own.
     */
    private String userid = "";
    private String name = "";

    public WaterFallCommontAdapter(Context context, ArrayList<WaterCommonListBean> list) {
        this.mContext = context;
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setmList(List<WaterCommonListBean> list) {
        // A new list is built rather than clearing the old one. A null argument leaves the adapter
        // empty.
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_waterfallcomm_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WaterCommonListBean bean = mList.get(position);
        // An own comment with no name set is labelled with the fallback "我". Every other comment
        // gets the prefix followed by its id, so id 42 gives "用户42".
        if (!TextUtils.isEmpty(userid) && userid.equals(bean.getUserId())) {
            holder.tvName.setText(TextUtils.isEmpty(name) ? "我" : name);
        } else {
            holder.tvName.setText("用户" + bean.getUserId());
        }
        holder.tvContent.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
