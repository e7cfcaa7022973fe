/*
 * Shows an editable list of kindergarten contacts, each row holding name, post and phone fields
 * plus a delete button. The caller owns the list passed to the constructor. onCreateViewHolder
 * inflates a row and records the context that onBindViewHolder later needs for the dip-to-pixel
 * conversion. A contact whose id is a positive number counts as saved: its phone is locked, and
 * its delete button is widened and wired to the listener. A contact without such an id keeps an
 * editable phone and a zero-width button.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindContactBean;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import java.util.List;

/**
 * @desc 选择幼儿园的联系人的适配---管理的
 */
public class KindContAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind that passes it to
     * ToolsUtils.dip2px.
     */
    private Context mContext;
    private List<KindContactBean> dataList;

    public KindContAdapter(List<KindContactBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Stays null until setOnItemClickListener is called; the delete click checks for null and then
     * does nothing.
     */
    private KindContAdapter.OnItemClickListener mOnItemClickListener = null;
    //define interface
    public static interface OnItemClickListener {
        void onItemClick(KindContactBean kindListBean);
        void onItemClickDele(KindContactBean kindListBean);
    }

    public void setOnItemClickListener(KindContAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_kindcont_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        final KindContactBean kindContactBean = dataList.get(position);
        if (kindContactBean != null) {
            // A null or non-positive id counts as unsaved: for example id 7 locks the phone field
            // and id 0 leaves it editable. Enabled is set in both branches because holders are
            // recycled between rows.
            if(kindContactBean.getId() != null && kindContactBean.getId()>0){
                viewHolder.edit_kindcont_phone.setEnabled(false);
            }else{
                viewHolder.edit_kindcont_phone.setEnabled(true);
            }

            // When all three values are empty the fields are cleared explicitly, so a recycled row
            // does not keep text from the contact it showed before.
            if (TextUtils.isEmpty(kindContactBean.getCellphone()) && TextUtils.isEmpty(kindContactBean.getContactName()) && TextUtils.isEmpty(kindContactBean.getPost())){
                viewHolder.edit_kindcont_name.setText("");
                viewHolder.edit_kindcont_post.setText("");
                viewHolder.edit_kindcont_phone.setText("");
            }else {
                viewHolder.edit_kindcont_phone.setText(kindContactBean.getCellphone());
                viewHolder.edit_kindcont_name.setText(kindContactBean.getContactName());
                // Puts the cursor after the last character of the name just set.
                viewHolder.edit_kindcont_name.setSelection(viewHolder.edit_kindcont_name.getText().length());
                viewHolder.edit_kindcont_post.setText(kindContactBean.getPost());
            }

            // A width of 100 dp reveals the delete button; a width of 0 in the other branch hides
            // it without changing its visibility.
            if(kindContactBean.getId() != null && kindContactBean.getId()>0){
                ViewGroup.LayoutParams layoutParams = viewHolder.tvDelete.getLayoutParams();
                layoutParams.width = ToolsUtils.dip2px(mContext,100);
                viewHolder.tvDelete.setLayoutParams(layoutParams);
                viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickDele(kindContactBean);
                        }
                    }
                });
            }else{
                ViewGroup.LayoutParams layoutParams = viewHolder.tvDelete.getLayoutParams();
                layoutParams.width = ToolsUtils.dip2px(mContext,0);
                viewHolder.tvDelete.setLayoutParams(layoutParams);
            }
        }
        // Stores the adapter position on the row's root view as a tag.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_kindcont_phone)
        EditText edit_kindcont_phone;
        @BindView(R.id.edit_kindcont_name)
        EditText edit_kindcont_name;
        @BindView(R.id.edit_kindcont_post)
        EditText edit_kindcont_post;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
