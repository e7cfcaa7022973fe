/*
 * Shows a list of SchoolPractice records in a RecyclerView, one inflated row per record, and
 * reports row clicks to a registered listener. onCreateViewHolder inflates the layout passed to
 * the constructor, and the holder binds its views through ButterKnife. onBindViewHolder fills
 * those views from the record at that position and tags both the row and its request label with
 * the position. onClick reads that tag back and forwards it with an ITEM or PRACTISE label, so a
 * view must have been bound before its clicks carry a position.
 */
package com.quavovel.com.kindergartenapp.fragment.quavovel;

import android.content.Context;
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
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.KindergartenOrder;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 实教加载更多
 */
public class LoadMoreQuavovelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied, so edits the caller makes to this list appear once the caller
     * notifies the adapter.
     */
    private List<SchoolPractice>dataList;
    /**
     * Layout resource id inflated for every row; that layout must contain every id the holder
     * binds.
     */
    private final int res;
    private Context mContext;
    private boolean isRequst;

    public LoadMoreQuavovelAdapter(List<SchoolPractice> dataList, int res, boolean isRequst) {
        this.dataList = dataList;
        this.res = res;
        this.isRequst = isRequst;
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks before then are dropped.
     */
    private LoadMoreQuavovelAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {
        public void onItemClick(View view, ViewName viewName, int position);

    }
    public enum ViewName{
        //点击item
        ITEM,
        //点击实习
        PRACTISE

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onClick(View view) {
        // The tag is the adapter position written in onBindViewHolder, and it is read before the
        // listener check.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            // Only a view whose id is R.id.recycler_view is reported as PRACTISE; a click on a
            // view with any other id is reported as ITEM.
            if(view.getId() == R.id.recycler_view){
                mOnItemClickListener.onItemClick(view, LoadMoreQuavovelAdapter.ViewName.PRACTISE, position);

            }else{
                mOnItemClickListener.onItemClick(view, LoadMoreQuavovelAdapter.ViewName.ITEM, position);

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row root's layout params are honoured.
        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates a RecyclerViewHolder.
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        SchoolPractice schoolPractice = dataList.get(position);
        KindergartenNeed kindergartenNeed = schoolPractice.getKindergartenNeed();
        // Without a need record, the row shows only the practice status and hides the bottom
        // counts bar.
        if (kindergartenNeed == null) {
            viewHolder.llBottom.setVisibility(View.GONE);
            // Status 3 means recruit, 5 means in practice and 6 means ended. Any other value,
            // or no status, clears tvRequest.
            Integer status = schoolPractice.getStatus();
            status = status == null ? 0 : status;

            if(status == 3){
                viewHolder.tvRequest.setText("我要招聘");
                viewHolder.tvRequest.setTextColor(Color.parseColor("#f66168"));
            }else if(status == 5){
                viewHolder.tvRequest.setText("实习中");
                viewHolder.tvRequest.setTextColor(Color.parseColor("#999999"));
            }else if(status == 6){
                viewHolder.tvRequest.setText("已结束");
                viewHolder.tvRequest.setTextColor(Color.parseColor("#999999"));
            }else{
                viewHolder.tvRequest.setText("");
            }
        } else {
            Integer studentNum = kindergartenNeed.getStudentNum(); //需求人数
            Integer receiveNum = kindergartenNeed.getReceiveNum(); //已收到人数
            Integer status = kindergartenNeed.getStatus();
            Integer receiveResume = kindergartenNeed.getReceiveResume();//收到简历数
            // Missing counts and status count as zero, so a need with no studentNum skips both
            // recruitment branches and leaves tvRequest and llBottom as they were.
            receiveResume = receiveResume == null ? 0 : receiveResume;
            studentNum = studentNum == null ? 0 : studentNum;
            receiveNum = receiveNum == null ? 0 : receiveNum;
            status = status == null ? 0 : status;
            // For an unchanged need, status picks the label: 0 shows remaining places, 2 depends
            // on the order's payment state, 3 is paid, 1 cancelled, 4 finished and 5 closed. Only
            // 0, 2 and 3 keep the bottom bar visible, and any other status touches neither view.
            if (studentNum > 0 && kindergartenNeed.getIsChange() == 0) { //招聘和招聘变更
                if (status == 0) {
                    // Remaining places are studentNum minus receiveNum; with 5 wanted and 2
                    // received, the red part reads 3人.
                    String format = "<font color='#AAAAAA'>需求</font> <font color='#FF0000'>" + (studentNum - receiveNum) + "人</font>";
                    viewHolder.tvRequest.setText(Html.fromHtml(format));
                    viewHolder.llBottom.setVisibility(View.VISIBLE);
                } else if (2 == status) {
                    String format = null;
                    KindergartenOrder kinderOrder = kindergartenNeed.getKinderOrder();
                    // Order status 0 or 1 shows awaiting payment, and 2 shows paid.
                    if (kinderOrder.getStatus() == 1 || kinderOrder.getStatus() == 0) {
                        format = "<font color='#AAAAAA'>待付款</font>";
                    } else if (kinderOrder.getStatus() == 2) {
                        format = "<font color='#AAAAAA'>已付款</font>";
                    }
                    viewHolder.tvRequest.setText(Html.fromHtml(format));
                    viewHolder.llBottom.setVisibility(View.VISIBLE);
                } else if (3 == status) {
                    String format = "<font color='#AAAAAA'>已付款</font>";
                    viewHolder.tvRequest.setText(Html.fromHtml(format));
                    viewHolder.llBottom.setVisibility(View.VISIBLE);
                } else if (status == 1) {
                    String format = "<font color='#AAAAAA'>取消招聘</font> <font color='#FF0000'></font>";
                    viewHolder.tvRequest.setText(Html.fromHtml(format));
                    viewHolder.llBottom.setVisibility(View.GONE);
                } else if (status == 4) {
                    String format = "<font color='#AAAAAA'>实习结束</font> <font color='#FF0000'></font>";
                    viewHolder.tvRequest.setText(Html.fromHtml(format));
                    viewHolder.llBottom.setVisibility(View.GONE);
                } else if (status == 5) {
                    String format = "<font color='#AAAAAA'>已关闭</font> <font color='#FF0000'></font>";
                    viewHolder.tvRequest.setText(Html.fromHtml(format));
                    viewHolder.llBottom.setVisibility(View.GONE);
                }
            } else if (studentNum > 0 && kindergartenNeed.getIsChange() == 1) {
                viewHolder.tvRequest.setText(Html.fromHtml("<font color='#AAAAAA'>项目变更,待确认</font>"));
                viewHolder.llBottom.setVisibility(View.VISIBLE);
            }
            // Once any resume has arrived the date line is hidden; otherwise it shows the need's
            // own update time, which the block below may overwrite.
            if(receiveResume>0){
                viewHolder.tvDate.setVisibility(View.GONE);
            }else{
                viewHolder.tvDate.setVisibility(View.VISIBLE);
                viewHolder.tvDate.setText(kindergartenNeed.getUpdateTime());
            }
            viewHolder.tvPost.setText("投递" + kindergartenNeed.getDeliveryResNum());
            viewHolder.tvSelect.setText("已选" + kindergartenNeed.getChoiceResNum());
            viewHolder.tvNopass.setText("放弃" + kindergartenNeed.getGiveUpResNum());
            viewHolder.tvHasclose.setText("关闭" + kindergartenNeed.getCloseResNum());
        }
        // When the practice's update time is present, it replaces tvDate's text in both branches
        // but leaves its visibility alone, so a date line hidden above stays hidden.
        String updateTime = dataList.get(position).getUpdateTime();
        if (updateTime != null) {
            // Slashes become dashes before parsing, so slash-separated and dash-separated times go
            // through the same strToDateLong call.
            String replace = updateTime.replaceAll("/", "-");
            Date date = TimeUtil.strToDateLong(replace);
            viewHolder.tvDate.setText(TimeUtil.DateformatTime(date));
        }
        viewHolder.tvProjectName.setText(schoolPractice.getProjectName());
        viewHolder.tvShcoolName.setText(schoolPractice.getSchoolMain().getLocation());
        // Tags are rewritten on every bind, so a recycled row reports its current position rather
        // than the one it was created for.
        viewHolder.itemView.setTag(position);
        viewHolder.tvRequest.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant view type means every row uses the same layout and holder.
        return 1;
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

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

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding. The row and
         * tvRequest both get the adapter as their click listener here, so both route to onClick.
         */
        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(LoadMoreQuavovelAdapter.this);
            tvRequest.setOnClickListener(LoadMoreQuavovelAdapter.this);
        }
    }
}
