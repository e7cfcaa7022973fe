/*
 * Lists recruitment plans (RecrPlanBean), each with a headcount line, a status label colored by
 * status code, and a summary line led by an icon. setAllList swaps in the caller's list and
 * redraws. onBindViewHolder wires the item row and its delete view to an OnItemClickListener,
 * which receives the bean itself rather than a position. selectAll and cancleAll set every bean's
 * isType flag without redrawing, so a caller that wants the change shown has to notify the
 * adapter.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.RecrPlanBean;

import java.util.List;

public class RecrPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference; null means no items, and getItemCount then reports
     * 0.
     */
    private List<RecrPlanBean> refundMangeBeans = null;
    private boolean isType = false;
    private OnItemClickListener mOnItemClickListener = null;

    public void setType(boolean type) {
        isType = type;
    }

    public void setAllList(List<RecrPlanBean> allList) {
        this.refundMangeBeans = allList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only flips flags; nothing is redrawn here, and onBindViewHolder does not read isType.
     */
    public void selectAll() {
        if (refundMangeBeans != null) {
            for (int i = 0; i < refundMangeBeans.size(); i++) {
                refundMangeBeans.get(i).isType = true;
            }

        }

    }

    public void cancleAll() {
        if (refundMangeBeans != null) {
            for (int i = 0; i < refundMangeBeans.size(); i++) {
                refundMangeBeans.get(i).isType = false;

            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The context is kept for the color lookups and the ImageSpan in onBindViewHolder.
        mContext = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recrplan_item, viewGroup, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        try {
            final RecrPlanBean kindXianxiaBean = refundMangeBeans.get(i);
            // Joining the two strings gives a double space, so a count of 3 becomes "助教/配班/保育员
            // 3人".
            holder.tv_orderscree_name.setText("助教/配班/保育员 " + " " + kindXianxiaBean.getRecruitmentNumber() + "人");


            // The status defaults to 已失效 in the grey color. Code "0" switches it to 待推荐 in the
            // theme color, and "1" to 已推荐 while keeping grey. Any other code, null included, keeps
            // the default. The color is reset on every bind because a recycled view may still
            // carry the theme color.
            String llcontent_status = "已失效";
            holder.tv_kind_num.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            if ("0".equals(kindXianxiaBean.getStatus())) {
                llcontent_status = "待推荐";
                holder.tv_kind_num.setTextColor(mContext.getResources().getColor(R.color.colorTheme));

            } else if ("1".equals(kindXianxiaBean.getStatus())) {
                llcontent_status = "已推荐";
            }
            holder.tv_kind_num.setText(llcontent_status);

            // The image span covers indices 0 to 3 (end exclusive), so the three asterisks act as
            // a placeholder for the icon. The space after them separates the icon from the
            // required time.
            ImageSpan imgSpan = new ImageSpan(mContext,
                    R.mipmap.ic_plan_timeb);
            SpannableString spanString = new SpannableString("*** " + kindXianxiaBean.getRequiredTimeStr() + "  " + kindXianxiaBean.getEducation() + "  " + kindXianxiaBean.getJobRequirements());
            spanString.setSpan(imgSpan, 0, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_orderscree_text.setText(spanString);
            // The listeners capture the bean, not the position, so a click reports the item as it
            // was bound even if positions shift later.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickDele(kindXianxiaBean);
                    }
                }
            });
            holder.line_orderscre_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(kindXianxiaBean);
                    }
                }
            });
        } catch (Exception e) {
            // The exception is only printed; views set before the failure keep their new values
            // and the rest keep their old ones.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return refundMangeBeans != null ? refundMangeBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;

    }

    /**
     * Callbacks receive the bean: a row click calls onItemClick, and the delete view calls
     * onItemClickDele.
     */
    public interface OnItemClickListener {

        void onItemClick(RecrPlanBean bean);

        void onItemClickAdd(RecrPlanBean bean);

        void onItemClickDele(RecrPlanBean bean);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kind_name)
        TextView tv_orderscree_name;
        @BindView(R.id.tv_kind_num)
        TextView tv_kind_num;
        @BindView(R.id.tv_kind_text)
        TextView tv_orderscree_text;
        @BindView(R.id.line_recrplan_item)
        LinearLayout line_orderscre_item;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        /**
         * Own reference to the item view, hiding RecyclerView.ViewHolder's itemView field.
         */
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
