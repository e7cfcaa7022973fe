/*
 * Shows a list of ProblemSub question records in a RecyclerView, with one of two row layouts
 * picked by each record's item type. Type 1 rows show a kindergarten's name, contact and picture,
 * and type 2 rows show a student's name, number, school, project and internship unit.
 * getItemViewType supplies the type, onCreateViewHolder inflates the matching holder and remembers
 * the parent's Context, and onBindViewHolder fills the unread, status, question type, result and
 * time labels, then sets up a description that collapses to two lines above an image grid. Both
 * holders send clicks on the row and on the head picture to this adapter, which reads the position
 * stored in the view's tag and reports it to the registered listener. Each description's expanded
 * state is kept on its ProblemSub, so it survives view recycling.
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
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

import java.util.List;

public class QuestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied. getItemCount, getItemViewType and onBindViewHolder all read
     * this same list.
     */
    private List<ProblemSub> dataList;

    /**
     * Set in onCreateViewHolder and used by onBindViewHolder for colors and image loading, so it
     * stays null until the first holder has been created.
     */
    private Context mContext;

    public QuestListAdapter(List<ProblemSub> dataList) {
        this.dataList = dataList;
    }

    /**
     * Receives the clicked view, which kind of click it was, and the position read back from that
     * view's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    /**
     * ITEM is reported for a click on any view whose id is not R.id.recycler_view. PRACTISE is
     * reported only for a view with that id.
     */
    public enum ViewName {
        ITEM,
        PRACTISE,
    }

    /**
     * While this is null, clicks are ignored, but onClick still reads the tag first.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onClick(View v) {
        // The tag must be an Integer. onBindViewHolder stores the position on itemView and ivHead,
        // the only views the holders register this adapter on. A view with no tag would throw on
        // this unboxing cast.
        int p = (int) v.getTag();
        if (mOnItemClickListener != null) {
            if (v.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, p);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, p);
            }
        }
    }

    /**
     * Row holder for item type 1. ButterKnife.bind fills the annotated fields in the constructor,
     * so every listed id must exist in adapter_kindquest_item.
     */
    public class KinderHolder extends RecyclerView.ViewHolder {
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
        /**
         * Keeps the same root view that was passed to super. onBindViewHolder sets the position
         * tag on it.
         */
        View itemView;


        public KinderHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding must run before the listener calls below, because ivHead is null until bind
            // fills it.
            ButterKnife.bind(this, itemView);
            // The row and its head picture both go to QuestListAdapter.onClick, which tells clicks
            // apart only by view id.
            itemView.setOnClickListener(QuestListAdapter.this);
            ivHead.setOnClickListener(QuestListAdapter.this);
        }
    }

    /**
     * Row holder for item type 2, bound against adapter_studentquest_item. Besides the student
     * fields, it has the same expandable text, image grid, status and result views as
     * KinderHolder.
     */
    public class StudentHolder extends RecyclerView.ViewHolder {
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
        View itemView;


        public StudentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(QuestListAdapter.this);
            ivHead.setOnClickListener(QuestListAdapter.this);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every creation. Bind relies on it being set first, which holds because
        // RecyclerView creates a holder before binding it.
        mContext = parent.getContext();
        // Type 1 inflates the kindergarten row and type 2 the student row. Any other value from
        // getItemViewType reaches the final return with no holder.
        if (viewType == 1) {
            // attachToRoot is false: the parent only supplies layout params, and RecyclerView
            // attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kindquest_item, parent, false);
            return new KinderHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_studentquest_item, parent, false);
            return new StudentHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by its view type at creation, decides which branch fills it.
        if (holder instanceof KinderHolder) {
            ProblemSub problemSub = dataList.get(position);
            final KinderHolder kinderHolder = (KinderHolder) holder;
            ProblemSub.PhuCount phuCount = problemSub.phuCount;
            // The unread label shows only when phuCount exists and haveUnread is non-zero, e.g.
            // unreadNum 3 gives the text 未读3. Both hiding cases set GONE explicitly because a
            // recycled holder may still show the label from an earlier row.
            if (phuCount == null) {
                kinderHolder.tvRepleyContent.setVisibility(View.GONE);
            } else if (phuCount.haveUnread == 0) {
                kinderHolder.tvRepleyContent.setVisibility(View.GONE);
            } else {
                kinderHolder.tvRepleyContent.setText("未读" + phuCount.unreadNum);
                kinderHolder.tvRepleyContent.setVisibility(View.VISIBLE);
            }
            // Requires getList() to have at least one element. The get(0) call throws otherwise.
            List<String> imageList = problemSub.getList().get(0).urlList;
            // probType and handStatus are boxed Integers, and comparisons such as probType == 1
            // unbox them, so both must be non-null.
            Integer probType = problemSub.getProbType();
            Integer handStatus = problemSub.getHandStatus();
            int processResult = problemSub.getProcessResult();
            // The result line is made visible here for codes 1 to 5 and hidden for code 0.
            if (processResult != 0) {
                kinderHolder.tvQuestResult.setVisibility(View.VISIBLE);
            } else {
                kinderHolder.tvQuestResult.setVisibility(View.GONE);
            }
            // Codes 1 to 5 each select one fixed solution label. Any other non-zero code leaves
            // the view visible with the text from its previous binding.
            if (processResult == 1) {
                kinderHolder.tvQuestResult.setText("解决方案:调园");
            } else if (processResult == 2) {
                kinderHolder.tvQuestResult.setText("解决方案:辞退");
            } else if (processResult == 3) {
                kinderHolder.tvQuestResult.setText("解决方案:中止实习");
            } else if (processResult == 4) {
                kinderHolder.tvQuestResult.setText("解决方案:留园查看");
            } else if (processResult == 5) {
                kinderHolder.tvQuestResult.setText("解决方案:暂时搁置");
            }


            // Requires getKindergartenDetail() and its getKindUser() to be non-null.
            kinderHolder.tvKindName.setText(problemSub.getKindergartenDetail().getKindNameAduit());
            kinderHolder.tvKindContact.setText(problemSub.getKindergartenDetail().getKindUser().getRealName());
            // Type codes 1 to 8 each map to one fixed label. Other codes leave the text this
            // holder showed before.
            if (probType == 1) {
                kinderHolder.tvQuestType.setText("问题类型: 生活");
            } else if (probType == 2) {
                kinderHolder.tvQuestType.setText("问题类型: 考勤异常申诉");

            } else if (probType == 3) {
                kinderHolder.tvQuestType.setText("问题类型: 加班");
            } else if (probType == 4) {
                kinderHolder.tvQuestType.setText("问题类型: 工作");
            } else if (probType == 5) {
                kinderHolder.tvQuestType.setText("问题类型: 其他");
            } else if (probType == 6) {
                kinderHolder.tvQuestType.setText("问题类型: 合同");
            } else if (probType == 7) {
                kinderHolder.tvQuestType.setText("问题类型: 学生");
            } else if (probType == 8) {
                kinderHolder.tvQuestType.setText("问题类型: 款项");
            }

            // Each '-' gains a space on both sides, e.g. "12-05" becomes "12 - 05". handStatus 2
            // selects the solved-time prefix and any other status the submitted-time prefix. An
            // empty createTime leaves the old text, and a null one throws at isEmpty.
            String createTime = problemSub.getCreateTime();
            if (!createTime.isEmpty()) {
                String stringList = createTime.replaceAll("-", " - ");
                if (handStatus == 2) {
                    kinderHolder.tvUpdateTime.setText("解决时间: " + stringList);
                } else {
                    kinderHolder.tvUpdateTime.setText("提交时间: " + stringList);
                }

            }
            // getLineCount is only meaningful after the new text has been laid out, so the check
            // waits for the next draw. The listener is added before setText below and removes
            // itself on its first call, so each bind runs the check once.
            kinderHolder.expandableText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    kinderHolder.expandableText.getViewTreeObserver().removeOnPreDrawListener(this);
                    LogUtil.e("---------企业TextView 行数：" + kinderHolder.expandableText.getLineCount() + "图片个数==" + imageList.size());
                    // The toggle and image area are hidden only when the text fits in two lines
                    // and there are no images. For example, 2 lines with 0 images hides the
                    // toggle, 2 lines with 1 image shows it, and 3 lines with 0 images also shows
                    // it.
                    if (kinderHolder.expandableText.getLineCount() <= 2 && imageList.size() <= 0) {
                        //根本不会超过2行，所以隐藏这个按钮
                        kinderHolder.llIsVis.setVisibility(View.GONE);
                        kinderHolder.expandCollapse.setVisibility(View.GONE);
                    } else {
                        //超过2行，显示按钮
                        kinderHolder.expandCollapse.setVisibility(View.VISIBLE);
                        //再根据之前是否被点击过确定显示行数
                        //在真正显示之前将数据准备好
                        kinderHolder.layoutNineGrid.setUrlList(imageList);
                        // The expanded flag lives on the ProblemSub, so a recycled holder that is
                        // rebound to this item restores the state the user last chose.
                        if (problemSub.isExpend()) {
                            kinderHolder.llIsVis.setVisibility(View.VISIBLE);
                            //如果之前已经被点击展开了，
                            kinderHolder.expandCollapse.setText("收起全部");
                            // Uses the line count just measured, so the expanded text gets as many
                            // lines as the layout reported.
                            kinderHolder.expandableText.setLines(kinderHolder.expandableText.getLineCount());
                        } else {
                            //之前没有被点击展开
                            kinderHolder.llIsVis.setVisibility(View.GONE);
                            kinderHolder.expandCollapse.setText("查看全部");
                            kinderHolder.expandableText.setLines(2);

                        }
                        // A new listener is set on each bind and replaces the one from the row
                        // this holder showed before. It flips the item's flag and updates the
                        // image area, line limit and toggle label together so they stay in step.
                        kinderHolder.expandCollapse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (problemSub.isExpend()) {
                                    problemSub.setExpend(false);
                                    kinderHolder.llIsVis.setVisibility(View.GONE);
                                    kinderHolder.expandableText.setLines(2);
                                    kinderHolder.expandCollapse.setText("查看全部");
                                } else {
                                    problemSub.setExpend(true);
                                    kinderHolder.llIsVis.setVisibility(View.VISIBLE);
                                    kinderHolder.expandableText.setLines(kinderHolder.expandableText.getLineCount());
                                    kinderHolder.expandCollapse.setText("收起全部");

                                }
                            }
                        });
                    }

                    // Returning false cancels this draw pass, so the frame is drawn again with the
                    // visibility and line settings just changed.
                    return false;
                }
            });
            // The text is set after the listener is added, so the pre-draw check measures this
            // item's description rather than the previous one.
            kinderHolder.expandableText.setText(problemSub.getProbDesc());
            // Status 0 uses colorTheme, and 1 and 2 use app_textColor_99. Any other value keeps
            // the label and color from the previous binding.
            if (handStatus == 0) {
                kinderHolder.tvStatus.setText("待处理");
                kinderHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
            } else if (handStatus == 1) {
                kinderHolder.tvStatus.setText("处理中");
                kinderHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            } else if (handStatus == 2) {
                kinderHolder.tvStatus.setText("已处理");
                kinderHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            }

            // The head picture falls back in order: the contact's headPic, then the kindergarten's
            // environment picture, then the load_small placeholder. Each remote name is appended
            // to the fixed image base URL. getEnvironmentAduit() is checked with isEmpty directly,
            // so it must be non-null when headPic is empty.
            if (TextUtils.isEmpty(problemSub.getKindergartenDetail().getKindUser().getHeadPic())) {
                if (!problemSub.getKindergartenDetail().getEnvironmentAduit().isEmpty()) {
                    ImageLoaderUtil.displayImage(mContext, "https://images.example/" + problemSub.getKindergartenDetail().getEnvironmentAduit(), kinderHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    kinderHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            } else {
                ImageLoaderUtil.displayImage(mContext, "https://images.example/" + problemSub.getKindergartenDetail().getKindUser().getHeadPic(), kinderHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());

            }
            // These tags are what onClick reports as the position, and they hold the position at
            // the time of this bind.
            kinderHolder.ivHead.setTag(position);
            kinderHolder.itemView.setTag(position);
        } else if (holder instanceof StudentHolder) {
            // Mirrors the kindergarten branch for unread, result, type, status and time labels,
            // but fills student details instead, always hides tvMajor, and uses the student's
            // picture fallbacks.
            final StudentHolder studentHolder = (StudentHolder) holder;
            ProblemSub problemSub = dataList.get(position);
            ProblemSub.PhuCount phuCount = problemSub.phuCount;
            if (phuCount == null) {
                studentHolder.tvRepleyContent.setVisibility(View.GONE);
            } else if (phuCount.haveUnread == 0) {
                studentHolder.tvRepleyContent.setVisibility(View.GONE);
            } else {
                studentHolder.tvRepleyContent.setText("未读" + phuCount.unreadNum);
                studentHolder.tvRepleyContent.setVisibility(View.VISIBLE);
            }
            Integer handStatus = problemSub.getHandStatus();
            Integer probType = problemSub.getProbType();
            int processResult = problemSub.getProcessResult();
            if (processResult != 0) {
                studentHolder.tvQuestResult.setVisibility(View.VISIBLE);
            } else {
                studentHolder.tvQuestResult.setVisibility(View.GONE);
            }
            if (processResult == 1) {
                studentHolder.tvQuestResult.setText("解决方案:调园");
            } else if (processResult == 2) {
                studentHolder.tvQuestResult.setText("解决方案:辞退");
            } else if (processResult == 3) {
                studentHolder.tvQuestResult.setText("解决方案:中止实习");
            } else if (processResult == 4) {
                studentHolder.tvQuestResult.setText("解决方案:留园查看");
            } else if (processResult == 5) {
                studentHolder.tvQuestResult.setText("解决方案:暂时搁置");
            }

            // Requires getStudentUser() to be non-null. The internship unit line below also needs
            // getKindergartenDetail().
            studentHolder.tvStuName.setText(problemSub.getStudentUser().getStudentName());
            studentHolder.tvPost.setText("学号:" + problemSub.getStudentUser().getStuNumber());
            studentHolder.tvMajor.setVisibility(View.GONE);
            studentHolder.tvSchoolName.setText("学校名称: " + problemSub.getStudentUser().getSchoolName());
            studentHolder.tvProjectName.setText("项目名称: " + problemSub.getStudentUser().getProjectName());
            studentHolder.tvShipKindName.setText("实习单位: " + problemSub.getKindergartenDetail().getKindNameAduit());

            if (probType == 1) {
                studentHolder.tvQuestType.setText("问题类型: 生活");
            } else if (probType == 2) {
                studentHolder.tvQuestType.setText("问题类型: 考勤异常申诉");
            } else if (probType == 3) {
                studentHolder.tvQuestType.setText("问题类型: 加班");
            } else if (probType == 4) {
                studentHolder.tvQuestType.setText("问题类型: 工作");
            } else if (probType == 5) {
                studentHolder.tvQuestType.setText("问题类型: 其他");
            } else if (probType == 6) {
                studentHolder.tvQuestType.setText("问题类型: 合同");
            } else if (probType == 7) {
                studentHolder.tvQuestType.setText("问题类型: 学生");
            } else if (probType == 8) {
                studentHolder.tvQuestType.setText("问题类型: 款项");
            }
            if (handStatus == 0) {
                studentHolder.tvStatus.setText("待处理");
                studentHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
            } else if (handStatus == 1) {
                studentHolder.tvStatus.setText("处理中");
                studentHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            } else if (handStatus == 2) {
                studentHolder.tvStatus.setText("已处理");
                studentHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            }
            String createTime = problemSub.getCreateTime();
            if (!createTime.isEmpty()) {
                String stringList = createTime.replaceAll("-", " - ");
                if (handStatus == 2) {
                    studentHolder.tvUpdateTime.setText("解决时间: " + stringList);
                } else {
                    studentHolder.tvUpdateTime.setText("提交时间: " + stringList);
                }
            }
            // Same precondition as the kindergarten branch: getList() must be non-empty.
            final List<String> list = problemSub.getList().get(0).urlList;
            // Same one-shot pre-draw check as the kindergarten branch. It reads the final local
            // list, so the rule of two lines and no images uses this item's URLs.
            studentHolder.expandableText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    studentHolder.expandableText.getViewTreeObserver().removeOnPreDrawListener(this);
                    LogUtil.e("---------学生TextView 行数：" + studentHolder.expandableText.getLineCount() + "图片个数==" + list.size());
                    if (studentHolder.expandableText.getLineCount() <= 2 && list.size() <= 0) {
                        studentHolder.llIsVis.setVisibility(View.GONE);
                        studentHolder.expandCollapse.setVisibility(View.GONE);
                    } else {
                        studentHolder.layoutNineGrid.setUrlList(list);
                        studentHolder.expandCollapse.setVisibility(View.VISIBLE);
                        // Restores the item's stored expanded state, exactly as in the
                        // kindergarten branch.
                        if (problemSub.isExpend()) {
                            studentHolder.llIsVis.setVisibility(View.VISIBLE);
                            studentHolder.expandCollapse.setText("收起全部");
                            studentHolder.expandableText.setLines(studentHolder.expandableText.getLineCount());
                        } else {
                            studentHolder.llIsVis.setVisibility(View.GONE);
                            studentHolder.expandCollapse.setText("查看全部");
                            studentHolder.expandableText.setLines(2);

                        }
                        studentHolder.expandCollapse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (problemSub.isExpend()) {
                                    problemSub.setExpend(false);
                                    studentHolder.llIsVis.setVisibility(View.GONE);
                                    studentHolder.expandableText.setLines(2);
                                    studentHolder.expandCollapse.setText("查看全部");
                                } else {
                                    problemSub.setExpend(true);
                                    studentHolder.llIsVis.setVisibility(View.VISIBLE);
                                    studentHolder.expandableText.setLines(studentHolder.expandableText.getLineCount());
                                    studentHolder.expandCollapse.setText("收起全部");

                                }
                            }
                        });
                    }

                    return false;
                }
            });
            studentHolder.expandableText.setText(problemSub.getProbDesc());
            // The fallback order is the student's headPic, then getStudentInfo().getPic(), then
            // the load_small placeholder. getStudentInfo() must be non-null whenever headPic is
            // empty.
            if (TextUtils.isEmpty(problemSub.getStudentUser().getHeadPic())) {
                String pic = problemSub.getStudentUser().getStudentInfo().getPic();
                if (!TextUtils.isEmpty(pic)) {
                    ImageLoaderUtil.displayImage(mContext, "https://images.example/" + pic, studentHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    studentHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            } else {
                ImageLoaderUtil.displayImage(mContext, "https://images.example/" + problemSub.getStudentUser().getHeadPic(), studentHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            }
            // Tags the row and the picture with this bind's position, which onClick reads.
            studentHolder.ivHead.setTag(position);
            studentHolder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item type must be 1 or 2 to match a holder in onCreateViewHolder.
        return dataList.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list on each call, so changes made elsewhere to that
        // list show up here.
        return dataList.size();
    }
}
