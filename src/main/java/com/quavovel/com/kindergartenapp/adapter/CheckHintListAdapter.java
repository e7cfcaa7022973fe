/*
 * Shows a list of audit notices, one row each: the audit status picks the title and the body text,
 * and the service hotline at the end of the body is a tappable span. Tapping the span opens a
 * confirm dialog, and confirming passes the phone number to the OnPhoneItemClickListener. A tap on
 * a row goes through the adapter's own onClick, which reads the position that onBindViewHolder
 * stored as the row view's tag. The context for the dialog is taken from the parent in
 * onCreateViewHolder, so binding and span clicks depend on creation having run first.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenExamineNotice;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import java.util.List;

public class CheckHintListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Layout resource id that is inflated for every row, whatever the view type.
     */
    private final int res;
    private List<KindergartenExamineNotice> dataList;
    /**
     * Set in onCreateViewHolder and used later by the span's dialog, so it is the context of the
     * most recent parent.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    private OnPhoneItemClickListener onPhoneItemClickListener;

    public CheckHintListAdapter(List<KindergartenExamineNotice> datalits, int res) {
        this.dataList = datalits;
        this.res = res;
    }

    /**
     * The tag is the position stored in onBindViewHolder; the cast unboxes it, so the tag must be
     * an Integer.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnPhoneItemClickListener(OnPhoneItemClickListener listener) {
        this.onPhoneItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        // The adapter itself is the click listener for every row, so all row clicks meet in
        // onClick above.
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        KindergartenExamineNotice kindergartenExamineNotice = dataList.get(position);
        // auditStatus may be null, so each comparison checks for null before unboxing it.
        Integer auditStatus = kindergartenExamineNotice.getAuditStatus();
        String examineTime = kindergartenExamineNotice.getExamineTime();
        String notpassReason = kindergartenExamineNotice.getNotpassReason();
        // The same examine time is shown twice, once with a label prefix and once on its own.
        recyclerViewHolder.tvUpdateTime.setText("提交时间" + "   " + examineTime);
        recyclerViewHolder.tvTime.setText(examineTime);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The hotline is read again on every bind, and the click handler below captures it as a
        // final local.
        final String phone = ToolsUtils.getserviceTelephone();
        String str = "";
        // Only statuses 1, 2 and 3 produce text. Any other value leaves str empty, so the spans
        // below are skipped.
        if (auditStatus != null && auditStatus ==1){
            recyclerViewHolder.tvTitle.setText("企业信息审核已通过");
            str = "您好!您的企业信息已审核通过,您可登录晨星主页,提交需求,进行招聘了,感谢使用晨星平台。如有疑问,请拨打服务热线:" + phone;
        }else if (auditStatus != null && auditStatus ==2){
            recyclerViewHolder.tvTitle.setText("企业信息审核未通过");
            str = "您好!未通过原因:" + notpassReason + ",感谢使用晨星平台。如有疑问,请拨打服务热线:" + phone;

        }else if (auditStatus != null && auditStatus ==3){
            recyclerViewHolder.tvTitle.setText("企业信息审核已提交");
            str = "您好!您的企业信息已提交,感谢使用晨星平台,我们会尽快审核您的资质,请耐心等待。如有疑问,请拨打服务热线:" + phone;        }

        sb.append(str);
        // The span range is the last 11 characters of str; for example, a 70-character str gets a
        // span from index 59 up to 70, end exclusive.
        if (!str.isEmpty()) {
        // The last 11 characters (the hotline number) are clickable and open a call confirmation dialog
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Only a confirmed choice forwards the phone and dismisses the dialog here; the
                // phone goes out only when a listener is set, but dismissal happens either way.
                Dialog dialog = new CommomDialog(mContext, R.style.dialog, "您确定拨打电话么？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String text) {
                        if (confirm) {
                            if (onPhoneItemClickListener != null) {
                                onPhoneItemClickListener.onItemClick(phone);
                            }
                            dialog.dismiss();
                        }
                    }
                    @Override
                    public void onContentClick() {
                    }
                }).setTitle("提示").setNegativeButtonInV(true);
                dialog.show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The underline is removed so that only the blue ForegroundColorSpan marks the
                // number.
                ds.setUnderlineText(false);
            }
        }, str.length() - 11, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#0723BD")), str.length() - 11, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A ClickableSpan gets no touch events unless the TextView uses LinkMovementMethod.
        recyclerViewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        recyclerViewHolder.tvContent.setText(sb);

        // Holders are recycled, so the tag is refreshed on every bind to keep onClick reporting
        // the current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, so all rows use one holder class and one layout.
        return 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnPhoneItemClickListener {
        void onItemClick(String phone);
    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_updateTime)
        TextView tvUpdateTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        /**
         * Holds the same view that the base ViewHolder keeps in its own itemView.
         */
        View itemView;

        public RecyclerViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
