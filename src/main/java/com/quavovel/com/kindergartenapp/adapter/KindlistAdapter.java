/*
 * Lists kindergartens as rows with a name and a check icon, and marks members with a prefix. Each
 * tap passes the tapped item to the listener and then rebinds every row, so check marks and text
 * colours follow whatever isCheck values the listener has set. View types come from each item's
 * nameType, but onCreateViewHolder inflates the same layout and holder for all of them. Rows are
 * located with findViewById in the holder rather than by annotation binding.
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

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindListBean;

import java.util.List;

public class KindlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<KindListBean> mItems;
    private Context mContext;

    public KindlistAdapter(List<KindListBean> mItems) {
        this.mItems = mItems;
    }

    /**
     * Swaps the list reference and refreshes all rows; passing null empties the list because
     * getItemCount checks for it.
     */
    public void setmItems(List<KindListBean> mItems) {
        this.mItems = mItems;
        this.notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, KindListBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_kindlist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final KindListBean cateBean = mItems.get(position);
            // An isViewMember value of 1 prefixes the name with the member label; any other value
            // shows the bare name.
            if (cateBean.getIsViewMember() == 1) {
                viewHolder.mTextView.setText("(成员)" + cateBean.getName());
            } else {
                viewHolder.mTextView.setText(cateBean.getName());
            }
            viewHolder.line_kindlist_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, cateBean);
                    }
                    // Runs even with no listener set, refreshing all rows after each tap.
                    notifyDataSetChanged();
                }
            });
            // Checked rows get the yes icon and app_textColor_33; unchecked rows get the no icon
            // and app_textColor_99.
            if (cateBean.isCheck) {
                viewHolder.img.setImageResource(R.mipmap.ic_dialog_login_yes);
                viewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
            } else {
                viewHolder.img.setImageResource(R.mipmap.ic_dialog_login_no);
                viewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView mTextView;
        public LinearLayout line_kindlist_item;

        public ViewHolder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.iv_kindlist_item);
            mTextView = (TextView) v.findViewById(R.id.iv_kindlist_name_item);
            line_kindlist_item = (LinearLayout) v.findViewById(R.id.line_kindlist_item);
        }
    }

    @Override
    public int getItemCount() {
        if(mItems == null){
            return 0;
        }
        return mItems.size();
    }

    /**
     * item的类型取自对应数据的nameType
     */
    @Override
    public int getItemViewType(int position) {
        // Reads the item at the position, so it needs a non-null list that holds that index.
        return mItems.get(position).getNameType();
    }
}
