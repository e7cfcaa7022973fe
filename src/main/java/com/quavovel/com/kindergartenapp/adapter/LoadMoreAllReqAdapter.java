/*
 * Shows kindergarten recruitment needs in a RecyclerView, one row per KindergartenNeed, inflating
 * the layout resource passed in by the caller. onCreateViewHolder inflates the row, keeps the
 * Context and routes row clicks to this adapter, which forwards them with the position that
 * onBindViewHolder stored in the row's tag. onBindViewHolder picks a status label from the need's
 * counts, status and change flag. For a need without an id it turns that label into a button that
 * opens the request screen or a dialog, depending on the isRequst flag.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ModiKenderOneActivity;
import com.quavovel.com.kindergartenapp.activity.RequstActivity;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.KindergartenOrder;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import java.util.List;

public class LoadMoreAllReqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private List<KindergartenNeed> dataList;

    private final int res;
    private boolean isRequst;
    /**
     * res is the layout id inflated for every row, and isRequst decides what tapping the recruit
     * label does.
     */
    public LoadMoreAllReqAdapter(List<KindergartenNeed> dataList,int res,boolean isRequst) {
        this.dataList = dataList;
        this.res=res;
        this.isRequst=isRequst;
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view , int position);
    }
    private LoadMoreAllReqAdapter.OnItemClickListener mOnItemClickListener = null;

    //setter
    public void setOnItemClickListener(LoadMoreAllReqAdapter.OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Row clicks are ignored when no listener is registered; the cast works because
        // onBindViewHolder stores an Integer position in each tag.
        if(mOnItemClickListener != null){
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    private Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Context is kept for the click handlers and the dialog that onBindViewHolder creates,
        // so a holder must be created before any of them can fire.
        mContext = parent.getContext();
        View view= LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        view.setOnClickListener(this);//为ItemView设置监听器
        return new RecyclerViewHolder(view);
    }
    /**
     * Only stores the flag and rebinds no rows; the recruit-label handler reads isRequst at tap
     * time, so the new value applies from the next tap.
     */
    public void notifiAll(boolean isRequst){
        this.isRequst=isRequst;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder itemHolder= (RecyclerViewHolder) holder;
        KindergartenNeed need = dataList.get(position);

        itemHolder.tvProjectName.setText(need.getProjectName());
        itemHolder.tvShcoolName.setText(need.getLocation());
        // Slashes in the update time become dashes before it is parsed and formatted through
        // TimeUtil; a null time leaves tvDate as it was.
        String date = dataList.get(position).getUpdateTime();
        if(date!=null){
            String dataTime1 = date.replaceAll("/", "-");
            itemHolder.tvDate.setText(TimeUtil.DateformatTime(TimeUtil.strToDateLong(dataTime1)));
        }
        Integer studentNum = need.getStudentNum();
        Integer receiveNum = need.getReceiveNum();
        Integer status = need.getStatus();
        Integer receiveResume = need.getReceiveResume();
        // Missing counts and a missing status count as 0, so the numeric comparisons below never
        // unbox a null.
        if (receiveResume == null) {
            receiveResume = 0;
        }

        if (studentNum == null) {
            studentNum = 0;
        }
        if (receiveNum == null) {
            receiveNum = 0;
        }
        if (status == null) {
            status = 0;
        }
        // Labels are set only when studentNum is above 0, and the change flag chooses between the
        // status-based labels (0) and the pending-change label (1).
        if (studentNum > 0 && need.getIsChange() == 0) {
            // Status 0 shows the remaining headcount: for example, studentNum 5 and receiveNum 2
            // give a red "3人" after the grey label, and llBottom is shown.
            if (status == 0) {//招聘中
                String s = "<font color='#AAAAAA'>需求</font> <font color='#FF0000'>"
                        + (studentNum - receiveNum) + "人</font>";

                itemHolder.tvRequest.setText(Html.fromHtml(s));
                itemHolder.llBottom.setVisibility(View.VISIBLE);
            } else {
                String s = "<font color='#AAAAAA'>已付款</font>";

                int i = status;
                // For status 2 the label depends on the attached order: no order, or order status
                // 0 or 1, gives the unpaid label; order status 2 keeps the paid label; any other
                // order status clears the text.
                if (2 == i) {
                    KindergartenOrder kinderOrder = need.getKinderOrder();
                    if (kinderOrder == null || kinderOrder.getStatus() == 1 || kinderOrder.getStatus() == 0) {
                        s = "<font color='#AAAAAA'>待付款</font>";
                    } else if (kinderOrder.getStatus() != 2) {
                        s = null;
                    }
                    if (itemHolder.tvRequest == null) {
                        return;
                    }
                    itemHolder.tvRequest.setText(s == null ? "" : Html.fromHtml(s));
                    itemHolder.llBottom.setVisibility(View.VISIBLE);
                }else if (3 == status) {

                    itemHolder.tvRequest.setText(Html.fromHtml(s));
                    itemHolder.llBottom.setVisibility(View.VISIBLE);
                } else if (status == 1) {

                    itemHolder.tvRequest.setText(Html.fromHtml("<font color='#AAAAAA'>取消招聘</font> <font color='#FF0000'></font>"));
                    itemHolder.llBottom.setVisibility(View.GONE);
                } else if (status == 4) {
                    itemHolder.tvRequest.setText(Html.fromHtml("<font color='#AAAAAA'>实习结束</font> <font color='#FF0000'></font>"));
                    itemHolder.llBottom.setVisibility(View.GONE);
                } else if (status == 5) {
                    itemHolder.tvRequest.setText(Html.fromHtml("<font color='#AAAAAA'>已关闭</font> <font color='#FF0000'></font>"));
                    itemHolder.llBottom.setVisibility(View.GONE);
                }
            }
        } else if (studentNum != null && studentNum > 0 && need.getIsChange() ==1) {
            String s="<font color='#AAAAAA'>项目变更,待确认</font>";
            itemHolder.tvRequest.setText(Html.fromHtml(s));
            itemHolder.llBottom.setVisibility(View.VISIBLE);
        }

        // A need with no id gets a red recruit label that becomes clickable, and llBottom is
        // hidden.
        if(need.getId()==null){
            itemHolder.tvRequest.setText("我要招聘");
            itemHolder.tvRequest.setTextColor(Color.parseColor("#f66168"));
            itemHolder.tvRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, but dataList is read at tap time, so the
                    // extras come from whichever need sits at that index when the label is tapped.
                    if(isRequst){
                        Intent intent=new Intent();
                        intent.putExtra("projectName",dataList.get(position).getProjectName());
                        intent.putExtra("schoolId",dataList.get(position).getSchoolId());
                        intent.putExtra("projectId",dataList.get(position).getSchoolPracticeId());
                        intent.setClass(mContext, RequstActivity.class);
                        mContext.startActivity(intent);
                    }else {
                        // With isRequst false a prompt is shown instead; confirming opens
                        // ModiKenderOneActivity, and either button dismisses the dialog.
                        new CommomDialog(mContext, R.style.dialog, "请到我的-企业信息中,完善企业信息,审核通过后,可提交招聘需求", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm,String message) {
                                if (confirm) {
                                    Intent intent=new Intent();
                                    intent.setClass(mContext, ModiKenderOneActivity.class);
                                    mContext.startActivity(intent);
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setNegativeButton("我知道了").setNegativeButtonInV(true).setPositiveButton("完善资料").setTitle("提示").show();


                    }
                }
            });
            itemHolder.llBottom.setVisibility(View.GONE);
        }else {
            // setOnClickListener in the branch above makes the view clickable, so rows that have
            // an id switch that off again when they reuse a holder that last showed a need without
            // an id.
            itemHolder.tvRequest.setClickable(false);
            itemHolder.tvRequest.setFocusable(false);
        }
        // The four counters are written for every row, even when llBottom is hidden.
        itemHolder.tvPost.setText("投递"+need.getDeliveryResNum());
        itemHolder.tvSelect.setText("已选"+need.getChoiceResNum());
        itemHolder.tvNopass.setText("放弃"+need.getGiveUpResNum());
        itemHolder.tvHasclose.setText("关闭"+need.getCloseResNum());
        //将position保存在itemView的Tag中，以便点击时进行获取
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so holders are recycled across all positions.
        return 1;
    }

    /**
     * Holds the row's child views; ButterKnife.bind in the constructor fills the annotated fields
     * through the matching binding class, which needs every listed id in the row layout.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_shcoolName)
        TextView tvShcoolName;
        @BindView(R.id.tv_request)
        TextView tvRequest;
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_receiveNum)
        TextView tvReceiveNum;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_select)
        TextView tvSelect;
        @BindView(R.id.tv_nopass)
        TextView tvNopass;
        @BindView(R.id.tv_hasclose)
        TextView tvHasclose;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
