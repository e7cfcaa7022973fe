/*
 * Renders a timeline of delivery notices for one student, whose record is passed in once and used
 * for the name in every row. Each notice's status picks the message text and decides whether the
 * project name and location rows show. The first row gets a red marker with its connector line
 * hidden, and later rows get a gray marker with the line shown. Row taps go through the adapter's
 * own onClick, using the position tag set during binding.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudentDeliveryNotice;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;

import java.util.List;

public class CheckStatusListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Layout resource id inflated for every row.
     */
    private final int res;
    private List<StudentDeliveryNotice> dataList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * One student record shared by all rows; only its name is read, inside the status messages.
     */
    private final StudentuserKinderneed studentuserKinderneed;

    public CheckStatusListAdapter(List<StudentDeliveryNotice> datalits, StudentuserKinderneed studentuserKinderneed, int res) {
        this.dataList = datalits;
        this.studentuserKinderneed = studentuserKinderneed;
        this.res = res;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the position stored at the end of onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        StudentDeliveryNotice studentDeliveryNotice = dataList.get(position);
        String kindAddress = studentDeliveryNotice.getKindAddress();
        String kindName;
        int length = kindAddress.length();
        if (kindAddress.length() > 6) {
            String substring = kindAddress.substring(6, length);
            kindName = studentDeliveryNotice.getKindName();

        } else {
            kindName = studentDeliveryNotice.getKindName();
        }
        // Statuses 0 to 4 and 7, 8 and 9 are handled; any other value, such as 5 or 6, changes
        // none of the text or visibility, so a recycled row keeps what an earlier bind set.
        Integer status = studentDeliveryNotice.getStatus();
        // Status 0 is the only case that shows both the location and the project name.
        if (status == 0) {
            recyclerViewHolder.tvprojectName.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvKindAdress.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvKindAdress.setText(studentDeliveryNotice.getLocation());
            recyclerViewHolder.tvprojectName.setText(studentDeliveryNotice.getProjectName());
            recyclerViewHolder.tvText.setText(studentuserKinderneed.getStuName() + "投递了您的企业");
        } else if (status == 1) {
            recyclerViewHolder.tvprojectName.setVisibility(View.GONE);
            recyclerViewHolder.tvKindAdress.setVisibility(View.GONE);
            recyclerViewHolder.tvText.setText(studentuserKinderneed.getStuName() + "简历已读");
        } else if (status == 2) {
            recyclerViewHolder.tvprojectName.setVisibility(View.GONE);
            recyclerViewHolder.tvKindAdress.setVisibility(View.GONE);
            recyclerViewHolder.tvText.setText("已接收" + studentuserKinderneed.getStuName() + ",等待学生入园");
        } else if (status == 4 || status == 7) {
            recyclerViewHolder.tvprojectName.setVisibility(View.GONE);
            recyclerViewHolder.tvKindAdress.setVisibility(View.GONE);
            recyclerViewHolder.tvText.setText("您的简历由于长时间没有得到反馈,已被退回至待分配状态,您可再次选择其他企业");
        } else if (status == 9) {
            recyclerViewHolder.tvprojectName.setVisibility(View.GONE);
            recyclerViewHolder.tvKindAdress.setVisibility(View.GONE);
            recyclerViewHolder.tvText.setText("企业放弃理由:" + studentDeliveryNotice.getCancelResons());
        } else if (status == 8) {
            recyclerViewHolder.tvText.setText(studentDeliveryNotice.getCancelResons());
            recyclerViewHolder.tvprojectName.setVisibility(View.GONE);
            recyclerViewHolder.tvKindAdress.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvKindAdress.setText(studentDeliveryNotice.getLocation());
            recyclerViewHolder.tvText.setText("学生撤销理由:" + studentDeliveryNotice.getCancelResons());
        }else if (status == 3){
            recyclerViewHolder.tvprojectName.setVisibility(View.GONE);
            recyclerViewHolder.tvKindAdress.setVisibility(View.GONE);
            recyclerViewHolder.tvText.setText("简历已退回");
        }
        // The create time is set for every row, whatever the status.
        recyclerViewHolder.tvKindCreateTime.setText(studentDeliveryNotice.getCreateTime());
        // Position 0 is the top of the timeline; INVISIBLE hides the connector line but keeps its
        // space in the layout.
        if (position == 0) {
            recyclerViewHolder.viewLine.setVisibility(View.INVISIBLE);
            recyclerViewHolder.ivShap.setImageResource(R.drawable.red_shap);
        } else {
            recyclerViewHolder.ivShap.setImageResource(R.drawable.gray_shap);
            recyclerViewHolder.viewLine.setVisibility(View.VISIBLE);

        }

        // Holders are recycled, so the tag is rewritten on each bind to keep onClick's position
        // current.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for all rows.
        return 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_kindCreateTime)
        TextView tvKindCreateTime;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_shap)
        ImageView ivShap;
        @BindView(R.id.tv_kindAdress)
        TextView tvKindAdress;
        @BindView(R.id.tv_projectName)
        TextView tvprojectName;
        /**
         * Holds the same view that the base ViewHolder keeps in itemView.
         */
        View itemView;

        public RecyclerViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
