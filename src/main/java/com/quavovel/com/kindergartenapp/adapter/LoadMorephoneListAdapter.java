/*
 * Shows school users as contact rows of name, phone and post in a RecyclerView. onCreateViewHolder
 * inflates one row layout per holder. The holder's constructor binds its three text views through
 * ButterKnife, and each bind copies one SchoolUser's fields into them. The adapter keeps a
 * reference to the list it is given rather than a copy, so changes to that list appear once the
 * adapter is notified.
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
import com.quavovel.com.kindergartenapp.bean.SchoolUser;

import java.util.List;

public class LoadMorephoneListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<SchoolUser> dataList;

    public LoadMorephoneListAdapter(List<SchoolUser> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popu_phone_item, parent, false);
        return new StudentRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The check always passes because onCreateViewHolder creates only this holder type, so
        // every row is filled.
        if (holder instanceof StudentRecyclerViewHolder) {
            final StudentRecyclerViewHolder myHolder = (StudentRecyclerViewHolder) holder;
            myHolder.tvContactName.setText(dataList.get(position).getNickName());
            myHolder.tvContactPhone.setText(dataList.get(position).getCellphone());
            myHolder.tvStatus.setText(dataList.get(position).getPost());
            myHolder.itemView.setTag(position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is not handled here, so the list passed in must be non-null.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so onCreateViewHolder ignores viewType.
        return 1;
    }


    public class StudentRecyclerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_contactName)
        TextView tvContactName;
        @BindView(R.id.tv_contactPhone)
        TextView tvContactPhone;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        StudentRecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding after super fills the three text views before onBindViewHolder writes to
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

}
