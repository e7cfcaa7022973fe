/*
 * Shows a list of ProblemSub records in a RecyclerView, choosing one of two row layouts from each
 * record's item type. onCreateViewHolder inflates the kinder or the student layout. Each holder
 * binds its views through ButterKnife and routes clicks on its root view to the adapter's onClick.
 * onClick reads the position tag written during binding and forwards it to the registered
 * listener. onBindViewHolder fills student rows with identity, problem type, status, time,
 * description and avatar. Whether the description can expand is decided after layout by a one-shot
 * pre-draw listener, and the expanded state is stored on the record itself.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.ProblemSub;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

import java.util.List;

public class ShipQuestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Taken from the parent on every onCreateViewHolder call and used by the image loader during
     * binding. RecyclerView always creates a holder before binding it, so the field is set by
     * then.
     */
    private Context mContext;
    /**
     * The caller's list is used directly. getItemCount, getItemViewType and onBindViewHolder all
     * index it by position, so any change to it must be followed by the matching RecyclerView
     * notify call.
     */
    private List<ProblemSub> dataList;
    /**
     * Stays null until setOnItemClickListener is called. While it is null, onClick drops clicks.
     */
    private ShipQuestListAdapter.OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(ShipQuestListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer position written at the end of the last bind of this row. The
        // cast runs before the listener check, so it happens even when no listener is set.
        int pos = (int) (view.getTag());
        if (mOnItemClickListener != null) {
            int vId = view.getId();
            // Clicks are routed by view id: a view whose id is recycler_view reports PRACTISE, and
            // every other view reports ITEM.
            if (vId == R.id.recycler_view) {
                mOnItemClickListener.onItemClick(view, ShipQuestListAdapter.ViewName.PRACTISE, pos);
            } else {
                mOnItemClickListener.onItemClick(view, ShipQuestListAdapter.ViewName.ITEM, pos);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ShipQuestListAdapter.ViewName viewName, int position);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    public ShipQuestListAdapter(List<ProblemSub> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // viewType comes from getItemViewType. A value of 1 selects the kinder layout and 2 the
        // student layout; any other value returns null.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kindquest_item, parent, false);
            ShipQuestListAdapter.KinderHolder kinderHolder = new ShipQuestListAdapter.KinderHolder(inflate);
            return kinderHolder;
        } else if (viewType == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_studentquest_item, parent, false);
            StudentHolder studentHolder = new StudentHolder(inflate);
            return studentHolder;
        }
        return null;
    }

    public class KinderHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows ViewHolder.itemView. Both fields refer to the same inflated root view.
         */
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_kindName)
        TextView tvKindName;
        @BindView(R.id.tv_kindContact)
        TextView tvKindContact;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_repley_content)
        TextView tvRepleyContent;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_questType)
        TextView tvQuestType;
        @BindView(R.id.tv_updateTime)
        TextView tvUpdateTime;
        @BindView(R.id.expandable_text)
        TextView expandableText;
        @BindView(R.id.expand_collapse)
        TextView expandCollapse;
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layoutNineGrid;
        @BindView(R.id.ll_isVis)
        LinearLayout llIsVis;
        @BindView(R.id.tv_questResult)
        TextView tvQuestResult;

        public KinderHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
            // The row's root view sends its clicks to the adapter's onClick. Children with their
            // own listeners, such as expandCollapse, handle their own clicks instead.
            view.setOnClickListener(ShipQuestListAdapter.this);
        }
    }

    public class StudentHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_repley_content)
        TextView tvRepleyContent;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_major)
        TextView tvMajor;
        @BindView(R.id.tv_schoolName)
        TextView tvSchoolName;
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_shipKindName)
        TextView tvShipKindName;
        @BindView(R.id.tv_questType)
        TextView tvQuestType;
        @BindView(R.id.tv_updateTime)
        TextView tvUpdateTime;
        @BindView(R.id.expandable_text)
        TextView expandableText;
        @BindView(R.id.expand_collapse)
        TextView expandCollapse;
        @BindView(R.id.tv_questResult)
        TextView tvQuestResult;
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layoutNineGrid;
        @BindView(R.id.ll_isVis)
        LinearLayout llIsVis;

        public StudentHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
            view.setOnClickListener(ShipQuestListAdapter.this);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Content is filled only for student rows. Every row, whatever its type, still gets the
        // position tag below.
        if (holder instanceof StudentHolder) {
            final StudentHolder recyclerViewHolder = (StudentHolder) holder;
            final ProblemSub bean = dataList.get(position);
            ProblemSub.PhuCount phuCount = bean.phuCount;
            // The unread label is hidden when there is no count object or haveUnread is 0.
            // Otherwise it shows the prefix plus unreadNum, for example unreadNum 3 gives "未读3".
            // Every branch sets visibility, so a recycled row never keeps the previous record's
            // label.
            if (phuCount == null) {
                recyclerViewHolder.tvRepleyContent.setVisibility(View.GONE);
            } else {
                if (phuCount.haveUnread == 0) {
                    recyclerViewHolder.tvRepleyContent.setVisibility(View.GONE);
                } else {
                    recyclerViewHolder.tvRepleyContent.setText("未读" + phuCount.unreadNum);
                    recyclerViewHolder.tvRepleyContent.setVisibility(View.VISIBLE);
                }
            }
            //处理状态
            final Integer handStatus = bean.getHandStatus();
            //问题类型
            Integer probType = bean.getProbType();
            if (bean.getProcessResult() != 0) {
                recyclerViewHolder.tvQuestResult.setVisibility(View.VISIBLE);
            }
            recyclerViewHolder.tvQuestResult.setVisibility(View.GONE);
            // tvSchoolName is always hidden in student rows.
            recyclerViewHolder.tvSchoolName.setVisibility(View.GONE);
            // The student user and its nested education and kindergarten-detail objects are
            // dereferenced without null checks. Each record must carry all of them.
            recyclerViewHolder.tvStuName.setText(bean.getStudentUser().getStudentName());
            recyclerViewHolder.tvPost.setText("学号:" + bean.getStudentUser().getStuNumber());
            recyclerViewHolder.tvMajor.setText("所在专业: " + bean.getStudentUser().getStudentEducation().getMajor());
            recyclerViewHolder.tvProjectName.setText("项目名称: " + bean.getStudentUser().getProjectName());
            recyclerViewHolder.tvShipKindName.setText("实习单位: " + bean.getStudentUser().getKindergartenDetail().getKindNameAduit());

//            1-生活 2-工资 3-加班 4-工作 5-其他 6-合同 7-学生 8-款项
            if (probType == 1) {
                recyclerViewHolder.tvQuestType.setText("问题类型: 生活");

            } else if (probType == 2) {
                recyclerViewHolder.tvQuestType.setText("问题类型: 工资");
            } else if (probType == 3) {
                recyclerViewHolder.tvQuestType.setText("问题类型: 加班");

            } else if (probType == 4) {
                recyclerViewHolder.tvQuestType.setText("问题类型: 工作");

            } else if (probType == 5) {
                recyclerViewHolder.tvQuestType.setText("问题类型: 其他");

            } else if (probType == 6) {
                recyclerViewHolder.tvQuestType.setText("问题类型: 合同");
            } else if (probType == 7) {
                recyclerViewHolder.tvQuestType.setText("问题类型: 学生");

            } else if (probType == 8) {
                recyclerViewHolder.tvQuestType.setText("问题类型: 款项");

            }
            // handStatus and probType are unboxed in these comparisons. Values outside the handled
            // ranges leave tvStatus or tvQuestType showing whatever text the recycled row had
            // before.
            if (handStatus == 0) {
                recyclerViewHolder.tvStatus.setText("待处理");
            } else if (handStatus == 1) {
                recyclerViewHolder.tvStatus.setText("处理中");

            } else if (handStatus == 2) {

                recyclerViewHolder.tvStatus.setText("已处理");
            }
            // Hyphens get spaces around them, so "x-y" becomes "x - y". Status 2 takes the
            // resolved-time prefix and every other status the submitted-time prefix. An empty time
            // leaves tvUpdateTime unchanged.
            String createTime = bean.getCreateTime();
            if (!TextUtils.isEmpty(createTime)) {
                String replace = createTime.replaceAll("-", " - ");
                if (handStatus == 2) {
                    recyclerViewHolder.tvUpdateTime.setText("解决时间: " + replace);

                } else {
                    recyclerViewHolder.tvUpdateTime.setText("提交时间: " + replace);

                }
            }
            // getList() must be non-empty. The first element's urlList drives
            // both the visibility check and the image grid.
            final List<String> list = bean.getList().get(0).urlList;
            // The listener is registered before setText below, but it fires only at the next
            // pre-draw, after layout. At that point getLineCount reflects the new description.
            recyclerViewHolder.expandableText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                //不在此方法中得不到textview的实际高度
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so it runs once per bind. Without this it
                    // would rerun on every frame and reset the toggle each time.
                    recyclerViewHolder.expandableText.getViewTreeObserver().removeOnPreDrawListener(this);
                    LogUtil.e("---------学生TextView 行数：" + recyclerViewHolder.expandableText.getLineCount() + "图片个数==" + list.size());

                    // The toggle and image area are hidden only when the text fits in two lines
                    // and there are no URLs. For example, 3 lines with 0 images still shows the
                    // toggle, and so do 1 line with 2 images.
                    if (recyclerViewHolder.expandableText.getLineCount() <= 2 && list.size() <= 0) {

                        recyclerViewHolder.llIsVis.setVisibility(View.GONE);
                        recyclerViewHolder.expandCollapse.setVisibility(View.GONE);

                    } else {
                        // The grid receives the URL list even in the collapsed state. Visibility
                        // of llIsVis alone decides whether the images appear.
                        recyclerViewHolder.layoutNineGrid.setUrlList(list);

                        recyclerViewHolder.expandCollapse.setVisibility(View.VISIBLE);
                        // The expanded flag is read from the record, not the holder, so the state
                        // survives scrolling and rebinding.
                        if (bean.isExpend()) {
                            recyclerViewHolder.llIsVis.setVisibility(View.VISIBLE);
                            recyclerViewHolder.expandCollapse.setText("收起全部");
                            recyclerViewHolder.expandableText.setLines(recyclerViewHolder.expandableText.getLineCount());
                        } else {
                            recyclerViewHolder.llIsVis.setVisibility(View.GONE);
                            recyclerViewHolder.expandCollapse.setText("查看全部");
                            recyclerViewHolder.expandableText.setLines(2);
                        }
                        // The click handler flips the record's flag and updates the views
                        // directly, without notifying the adapter.
                        recyclerViewHolder.expandCollapse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.isExpend()) {
                                    bean.setExpend(false);
                                    recyclerViewHolder.llIsVis.setVisibility(View.GONE);
                                    recyclerViewHolder.expandableText.setLines(2);
                                    recyclerViewHolder.expandCollapse.setText("查看全部");


                                } else {
                                    bean.setExpend(true);
                                    recyclerViewHolder.llIsVis.setVisibility(View.VISIBLE);
                                    recyclerViewHolder.expandableText.setLines(recyclerViewHolder.expandableText.getLineCount());
                                    recyclerViewHolder.expandCollapse.setText("收起全部");

                                }
                            }
                        });
                    }
                    // Returning false cancels the current drawing pass.
                    return false;
                }
            });
            recyclerViewHolder.expandableText.setText(bean.getProbDesc());
            // An empty headPic falls back to the student info pic, passed through
            // StringUtils.getString and appended to the same base URL. A null pic shows the
            // load_small placeholder. A non-empty headPic is appended to the base URL as it is.
            if (TextUtils.isEmpty(bean.getStudentUser().getHeadPic())) {
                String pic = bean.getStudentUser().getStudentInfo().getPic();
                if (pic != null) {
                    ImageLoaderUtil.getImageLoader(mContext).displayImage("https://oss.example/" + StringUtils.getString(pic), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    recyclerViewHolder.ivHead.setImageResource(R.mipmap.load_small);

                }
            } else {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://oss.example/" + bean.getStudentUser().getHeadPic(), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            }
            recyclerViewHolder.itemView.setTag(position);
        }
        // onClick reads this tag to report the position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each record's item type must be 1 or 2 to match a layout in onCreateViewHolder.
        return dataList.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
