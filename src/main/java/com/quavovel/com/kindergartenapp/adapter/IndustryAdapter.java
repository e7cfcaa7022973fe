/*
 * Shows a list of industry groups as rows that can expand into a flow of tappable child tags.
 * onCreateViewHolder inflates a row and saves the context that later binds need. onBindViewHolder
 * reads the group at that position, and its isType flag decides whether the row is drawn expanded,
 * with one tag per child, or collapsed, with no tags. Taps on the group header and on each tag go
 * to the single listener set through setOnItemClickListener; the adapter never changes isType, so
 * expanding depends on the beans being updated and rebound.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindIndustryBean;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

import java.util.List;

public class IndustryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<KindIndustryBean> dataList;
    /**
     * Stays null until set; every click path checks for null and then does nothing.
     */
    private IndustryAdapter.OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(IndustryAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The list is kept by reference, so the caller's edits appear after a notify call.
     */
    public IndustryAdapter(List<KindIndustryBean> data) {
        this.dataList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Saved here because onBindViewHolder and dpTpPx use mContext, so no row can be bound
        // before the first holder is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_industry_item, parent, false);
        holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewholder;
        try {
            final KindIndustryBean kindergartenDetail= dataList.get(position);
            holder.groupText.setText(kindergartenDetail.getCateName());

            // A new listener is attached on every bind so it captures the bean now at this
            // position, not the one a recycled holder last showed; it always reports type 1.
            holder.rela_group_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(kindergartenDetail, 1);
                    }
                }
            });

            if (kindergartenDetail.isType) {
                holder.ivArrow.setImageResource(R.mipmap.ic_arrow_up);
                // Holders are reused, so old tags must be removed first or each rebind would
                // append another full set of tags.
                holder.flowLayouttag.removeAllViews();
                // Sets the flow's spacing to 10dp, converted to pixels, on both axes.
                holder.flowLayouttag.setSpace(ToolsUtils.dip2px(mContext, 10), ToolsUtils.dip2px(mContext, 10));
                holder.flowLayouttag.setVisibility(View.VISIBLE);

                if(kindergartenDetail.getCategoryList()!=null && kindergartenDetail.getCategoryList().size()>0){
                    for (int i = 0; i < kindergartenDetail.getCategoryList().size(); i++) {
                        final KindIndustryBean.IndustryBean child = kindergartenDetail.getCategoryList().get(i);
                        TextView textView = (TextView) View.inflate(mContext, R.layout.adapter_industryinfo_item, null);
                        textView.setText(child.getCateName());

                        // The child's own isType picks the highlighted look (theme text color on
                        // one background) or the plain look with dark text on another.
                        if(child.isType){
                            textView.setBackgroundResource(R.drawable.shap_indu_b);
                            textView.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                        }else{
                            textView.setBackgroundResource(R.drawable.shap_indu_a);
                            textView.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        }

                        // Captures both the parent group and this child, so the listener learns
                        // which group the tapped tag belongs to.
                        textView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.onItemChildClick(kindergartenDetail,child);
                                }
                            }
                        });

                        holder.flowLayouttag.addView(textView);
                    }
                }
            } else {
                // Collapsing hides the flow and drops its tags, so a row that is expanded later
                // builds its tags from scratch.
                holder.flowLayouttag.setVisibility(View.GONE);
                holder.flowLayouttag.removeAllViews();
                holder.ivArrow.setImageResource(R.mipmap.ic_arrow_down);
            }
        } catch (Exception e) {
            // Any failure while binding, such as a position outside the list, is only printed, and
            // the row keeps whatever its views showed before.
            e.printStackTrace();
        }


        // Runs even after an exception, so both views always carry the current position.
        holder.itemView.setTag(position);
        holder.rela_group_btn.setTag(position);
    }

    /**
     * Converts dp to pixels and rounds to the nearest value by adding 0.5 before truncating: 10dp
     * at density 2.75 gives 27.5, plus 0.5 is 28.0, so 28 px.
     */
    public int dpTpPx(float dpVal) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, mContext.getResources().getDisplayMetrics()) + 0.5);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so the view type is constant.
        return 1;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor and must not be read before it
     * returns.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_group_text)
        TextView groupText;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.flowLayouttag)
        FlowLayout flowLayouttag;
        @BindView(R.id.rela_group_btn)
        RelativeLayout rela_group_btn;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onItemClick fires for header taps and onItemChildClick for tag taps.
     */
    public interface OnItemClickListener {
        void onItemClick(KindIndustryBean bean,int type);
        void onItemChildClick(KindIndustryBean bean, KindIndustryBean.IndustryBean industryBean);
    }
}
