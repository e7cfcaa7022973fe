/*
 * Lists categories as selectable title rows, each showing a User's realName. The adapter does not
 * track selection itself. The public peoMap maps row positions to flags that the caller fills, and
 * every bind reads it. A selected row gets theme-coloured text on white, and any other row gets
 * grey text on the background colour. A click reports the holder's current adapter position to the
 * listener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.User;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Prop：知识专栏左侧的分类列表（DiscoveryWaterFallActivity）
 * 每行显示 User 的 realName；peoMap 记录每行是否选中（行号 -> true/false），由调用方设置。
 */
public class WaterFallTitleAdapter extends RecyclerView.Adapter<WaterFallTitleAdapter.ViewHolder> {
    /**
     * Keys are row positions, not items. A missing key and a false value both mean unselected.
     */
    public HashMap<Integer, Boolean> peoMap = new HashMap<>();
    private Context mContext;
    private ArrayList<User> mList;
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public WaterFallTitleAdapter(Context context, ArrayList<User> list) {
        this.mContext = context;
        // Held by reference. getItemCount and binding read it directly.
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_waterfalltitle_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTitle.setText(mList.get(position).getRealName());
        boolean select = Boolean.TRUE.equals(peoMap.get(position));
        holder.tvTitle.setTextColor(mContext.getResources().getColor(select ? R.color.colorTheme : R.color.app_textColor_66));
        holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(select ? R.color.white : R.color.app_background));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time, so it reflects moves made since
                    // binding. It can be RecyclerView.NO_POSITION while a layout is pending.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
