/*
 * Shows a list of recruitment needs in a RecyclerView, one row per KinderNewNeedBean, with a block
 * of child rows for each bean's project-of-need entries. onCreateViewHolder inflates a row and
 * stores the parent's context in mContext, which onBindViewHolder's colour lookups and addView
 * read later, so binding depends on a holder having been created first. onBindViewHolder fills the
 * header and, when the bean's isUiType is set, rebuilds the child rows through addView. Every
 * click, on the arrow or on a child, goes to the one listener given to setOnItemClickListener with
 * a type code naming the control. The adapter holds the caller's list by reference and does not
 * keep a copy.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.AddressBean;
import com.quavovel.com.kindergartenapp.bean.KinderNewNeedBean;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.BadgeView;

import java.util.List;

public class RecruitManaListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from the parent in every onCreateViewHolder call and null until the first holder is
     * created.
     */
    private Context mContext;
    /**
     * Same list object the constructor received, so the caller's changes appear here once a notify
     * is issued.
     */
    private List<KinderNewNeedBean> dataList;
    private LoadMoreWrapper loadMoreWrapper;
    private int current;


    public RecruitManaListNewAdapter(List<KinderNewNeedBean> kindergartenNeeds) {
        this.dataList = kindergartenNeeds;
    }


    /**
     * type tells the caller which control fired: 0 the expand arrow, 2 a whole child row, 3
     * cancel, 4 delete, 5 re-publish, 6 change, 7 the sample area, 8 the choose area. projectBean
     * is null only for type 0, and position is the row position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, KinderNewNeedBean mKindergartenNeed, KinderNewNeedBean.ProjectOfNeedListBean projectBean, int position, int type);
    }

    /**
     * Null until set, and every click handler checks it and does nothing while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Rows already bound also report to the new listener, because their handlers read this field
     * at click time, not at bind time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Records both values, then refreshes through the given wrapper rather than through this
     * adapter, so loadMoreWrapper must not be null.
     */
    public void notifyAllData(LoadMoreWrapper loadMoreWrapper, int current) {
        this.loadMoreWrapper = loadMoreWrapper;
        this.current = current;
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every call, so all rows use the context of the most recent parent.
        mContext = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches the row itself, and passing the
        // parent still lets the row's layout params take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recruitmanagenew_item, parent, false);
        return new RecyclerViewHolder(view);

    }

    /**
     * Binds in three steps: the child block and arrow icon, then the arrow click, then the header.
     * An exception thrown anywhere is caught below, and the views not yet set keep whatever a
     * recycled holder last showed.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        try {
            final KinderNewNeedBean kindergartenNeed = dataList.get(position);
            // An expanded row rebuilds its children. A collapsed row empties the container so a
            // recycled holder keeps no children from an earlier bean.
            if (kindergartenNeed.isUiType) {
                // Child item clicks are reported with the adapter position of this row
                addView(viewHolder.line_recr_proj_view, kindergartenNeed, new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, KinderNewNeedBean bean, KinderNewNeedBean.ProjectOfNeedListBean projectBean, int projectPosition, int type) {
                        if (mOnItemClickListener != null) {
                            // addView always passes 0 as the child position, and that value is
                            // dropped here.
                            mOnItemClickListener.onItemClick(view, bean, projectBean, position, type);
                        }
                    }
                });
                // The arrow icon depends only on isUiType, so it changes only when that flag
                // changes and the row is bound again.
                viewHolder.iv_recr_proj_arrow.setImageResource(R.mipmap.ic_proj_list_a);
            }else {
                viewHolder.iv_recr_proj_arrow.setImageResource(R.mipmap.ic_proj_list_b);
                viewHolder.line_recr_proj_view.removeAllViews();
            }

            // A new listener is set on every bind so the arrow reports the bean and position of
            // the row now shown, not those of a bean the holder showed before recycling.
            viewHolder.line_recr_proj_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,kindergartenNeed,null,position,0);
                    }
                }
            });

            // The Integer is unboxed in the comparison below, so a null type throws and the catch
            // block handles it.
            Integer projectType = kindergartenNeed.getProjectType();
            // Only project types other than 3 fill the header; a type 3 row only clears it below.
            if (projectType != 3) {
                viewHolder.tv_addAdresslinenew.setVisibility(View.VISIBLE);
                Integer projectStatus = kindergartenNeed.getProjectStatus();
                // The type label's colour is reset first because the non-3 status branch below
                // turns it grey, and a recycled row would otherwise stay grey.
                viewHolder.tvProjectType.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                // Types 1 and 2 get the same label and background. Any other type keeps the label
                // text the holder last showed.
                if (projectType == 1) {
                    viewHolder.tvProjectType.setText("校招");
                    viewHolder.tvProjectType.setBackgroundResource(R.drawable.shap_new_type_r_bg);
                } else if (projectType == 2) {
                    viewHolder.tvProjectType.setText("校招");
                    viewHolder.tvProjectType.setBackgroundResource(R.drawable.shap_new_type_r_bg);
                }
                // Status 3 draws the header in active colours, with a dark name and white text on
                // the address background. Any other status greys the type, name, model and both
                // address chips.
                if (projectStatus == 3) {
                    viewHolder.tvProjectName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                    viewHolder.tv_proj_name.setTextColor(mContext.getResources().getColor(R.color.white));
                    viewHolder.tv_proj_name.setBackgroundResource(R.drawable.shap_address_bg);
                    viewHolder.tv_requst_addressone.setTextColor(mContext.getResources().getColor(R.color.white));
                    viewHolder.tv_requst_addresstwo.setTextColor(mContext.getResources().getColor(R.color.white));
                    viewHolder.tv_requst_addressone.setBackgroundResource(R.drawable.shap_address_bg);
                    viewHolder.tv_requst_addresstwo.setBackgroundResource(R.drawable.shap_address_bg);
                } else {
                    viewHolder.tvProjectType.setBackgroundResource(R.drawable.shap_new_type_h_bg);
                    viewHolder.tvProjectType.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    viewHolder.tvProjectName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    viewHolder.tv_proj_name.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    viewHolder.tv_proj_name.setBackgroundResource(R.drawable.shap_address_h_bg);
                    viewHolder.tv_requst_addressone.setBackgroundResource(R.drawable.shap_address_h_bg);
                    viewHolder.tv_requst_addresstwo.setBackgroundResource(R.drawable.shap_address_h_bg);
                    viewHolder.tv_requst_addressone.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    viewHolder.tv_requst_addresstwo.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                }
                viewHolder.tvProjectName.setText(kindergartenNeed.getProjectName());
                viewHolder.tv_proj_name.setText(kindergartenNeed.getManageModel());
                // Example: if the parsed province and city are both X and the region is Y, the
                // chips read X and Y. If the province is P and the city is C, they read P and C.
                // Both chips are hidden when the location is empty.
                String schoolLocation = kindergartenNeed.getSchoolLocation();
                if (!TextUtils.isEmpty(schoolLocation)) {
                    // equals is called on the parsed province, so a null province throws and the
                    // catch block handles it.
                    AddressBean addressBean = AddressResolutionUtils.addressBean(schoolLocation);
                    viewHolder.tv_requst_addressone.setVisibility(View.VISIBLE);
                    viewHolder.tv_requst_addresstwo.setVisibility(View.VISIBLE);
                    if (addressBean.getProvince().equals(addressBean.getCity())) {
                        viewHolder.tv_requst_addressone.setText(addressBean.getCity());
                        viewHolder.tv_requst_addresstwo.setText(addressBean.getRegion());
                    } else {
                        viewHolder.tv_requst_addressone.setText(addressBean.getProvince());
                        viewHolder.tv_requst_addresstwo.setText(addressBean.getCity());
                    }
                } else {
                    viewHolder.tv_requst_addressone.setVisibility(View.GONE);
                    viewHolder.tv_requst_addresstwo.setVisibility(View.GONE);
                }
            } else {
                // Type 3 rows only blank the texts and hide the address chips. Their colours,
                // backgrounds and tv_addAdresslinenew visibility stay as a recycled holder left
                // them.
                viewHolder.tvProjectName.setText("");
                viewHolder.tvProjectType.setText("");
                viewHolder.tv_proj_name.setText("");
                viewHolder.tv_requst_addressone.setVisibility(View.GONE);
                viewHolder.tv_requst_addresstwo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every row reports the same view type, and onCreateViewHolder never reads viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // Counts rows straight from the shared list, so that list must not be null.
        return dataList.size();
    }

    /**
     * Its fields are package-private so the binding class in this package can assign them during
     * ButterKnife.bind.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hides the inherited itemView field, and after the constructor both refer to the same
         * view.
         */
        View itemView;
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_projectType)
        TextView tvProjectType;
        @BindView(R.id.tv_proj_name)
        TextView tv_proj_name;
        @BindView(R.id.tv_requst_addressone)
        TextView tv_requst_addressone;
        @BindView(R.id.tv_requst_addresstwo)
        TextView tv_requst_addresstwo;
        @BindView(R.id.tv_addAdresslinenew)
        TextView tv_addAdresslinenew;
        @BindView(R.id.line_recr_proj_view)
        LinearLayout line_recr_proj_view;
        @BindView(R.id.line_recr_proj_arrow)
        LinearLayout line_recr_proj_arrow;
        @BindView(R.id.iv_recr_proj_arrow)
        ImageView  iv_recr_proj_arrow;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding needs itemView already passed to super. Afterwards every @BindView field is
            // set, or the call has thrown.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rebuilds the child container from scratch: it removes every child, then inflates one view
     * per entry of the bean's project-of-need list and appends it. A null or empty list leaves the
     * container empty. The parameters shadow the adapter fields with the same names, so dataList
     * here is one bean and mOnItemClickListener is the wrapper passed in from onBindViewHolder.
     */
    private void addView(LinearLayout line_recr_proj_view, final KinderNewNeedBean dataList, final OnItemClickListener mOnItemClickListener) {
        line_recr_proj_view.removeAllViews();
        if (dataList.getProjectOfNeedList() != null) {
            if (dataList.getProjectOfNeedList().size() > 0) {
                for (int j = 0; j < dataList.getProjectOfNeedList().size(); j++) {
                    // Inflated with mContext and no parent, so a holder must already have been
                    // created when this runs.
                    View view = View.inflate(mContext, R.layout.adapter_recruitmanagenew_view, null);
                    TextView tv_project_posi = (TextView) view.findViewById(R.id.tv_project_posi);
                    TextView tv_salery = (TextView) view.findViewById(R.id.tv_salery);
                    TextView tv_requesttypenew = (TextView) view.findViewById(R.id.tv_requesttypenew);
                    TextView tv_requestNumnew = (TextView) view.findViewById(R.id.tv_requestNumnew);
                    TextView tv_request_education = (TextView) view.findViewById(R.id.tv_request_education);
                    TextView tv_request_indu = (TextView) view.findViewById(R.id.tv_request_indu);
                    TextView tv_datenew = (TextView) view.findViewById(R.id.tv_datenew);
                    LinearLayout line_cancleRequest = (LinearLayout) view.findViewById(R.id.line_cancleRequest);
                    TextView tv_cancleRequest = (TextView) view.findViewById(R.id.tv_cancleRequest);
                    TextView tv_changeRequest = (TextView) view.findViewById(R.id.tv_changeRequest);
                    TextView tv_deleteRequest = (TextView) view.findViewById(R.id.tv_deleteRequest);
                    TextView tv_rePublicRequest = (TextView) view.findViewById(R.id.tv_rePublicRequest);
                    TextView tv_recruitchoose = (TextView) view.findViewById(R.id.tv_recruitchoose);
                    TextView tv_lookSample = (TextView) view.findViewById(R.id.tv_lookSample);
                    LinearLayout line_changeRequest = (LinearLayout) view.findViewById(R.id.line_changeRequest);
                    LinearLayout line_deleteRequest = (LinearLayout) view.findViewById(R.id.line_deleteRequest);
                    LinearLayout line_rePublicRequest = (LinearLayout) view.findViewById(R.id.line_rePublicRequest);
                    LinearLayout line_recruitchoose = (LinearLayout) view.findViewById(R.id.line_recruitchoose);
                    RelativeLayout rl_lookSample = (RelativeLayout) view.findViewById(R.id.rl_lookSample);
                    BadgeView bv_number = (BadgeView) view.findViewById(R.id.tv_number);
                    final KinderNewNeedBean.ProjectOfNeedListBean kindergartenNeed = dataList.getProjectOfNeedList().get(j);
                    // The cancel label is set on every child, whatever its type.
                    tv_cancleRequest.setText("取消招聘");
                    // The type comes from the parent bean, so all children of one row take the
                    // same branch. For type 3, a child gets only the fixed cancel text and the
                    // click handlers.
                    Integer projectType = dataList.getProjectType();
                    Integer studentNum = kindergartenNeed.getStudentNum();
                    Integer deliveryResNum = kindergartenNeed.getDeliveryResNum();
                    Integer unRead = kindergartenNeed.getUnRead();
                    if (projectType != 3) {
                        tv_project_posi.setText(kindergartenNeed.getPost());
                        tv_request_education.setText(kindergartenNeed.getProjectEducation());
                        tv_request_indu.setText(kindergartenNeed.getMajor());
                        tv_requestNumnew.setText("需求(" + studentNum + ")");
                        // Example: unRead 4 shows a badge reading 4, and null or 0 hides the
                        // badge.
                        if (unRead != null && unRead != 0) {
                            bv_number.setVisibility(View.VISIBLE);
                            bv_number.showBadge("" + unRead);
                        } else {
                            bv_number.setVisibility(View.GONE);
                        }
                        // The badge styling runs whether or not the badge is visible.
                        bv_number.getBadgeFactory().setBadgePaddingDp(5);
                        bv_number.getBadgeFactory().setBadgeTextSizeSp(12);
                        bv_number.getBadgeFactory().setBadgeHorizontalMarginDp(5);
                        bv_number.getBadgeFactory().setBadgeBorderWidthDp(2);
                        bv_number.getBadgeFactory().setDragable(false);

                        // Every slash in updateTime becomes a dash before parsing, so the parser
                        // sees dash separators. A null updateTime throws, and the catch in
                        // onBindViewHolder handles it.
                        tv_datenew.setText(TimeUtil.DateformatTime(TimeUtil.strToDateLong(kindergartenNeed.getUpdateTime().replaceAll("/", "-"))));
                        Integer needStatus = kindergartenNeed.getNeedStatus();
                        // formulateType 1 shows the release salary with the per-month suffix.
                        // Otherwise the range gets the suffix, unless it is empty, the text 0 or
                        // already the negotiable label, in which case only the negotiable label is
                        // shown.
                        if (kindergartenNeed.getFormulateType() == 1) {
                            tv_salery.setText(kindergartenNeed.getReleaseSalary() + "元/月");
                        } else {
                            if (!TextUtils.isEmpty(kindergartenNeed.getSalaryRange()) && !"0".equals(kindergartenNeed.getSalaryRange()) && !"面议".equals(kindergartenNeed.getSalaryRange())) {
                                tv_salery.setText(kindergartenNeed.getSalaryRange() + "元/月");
                            } else {
                                tv_salery.setText("面议");
                            }
                        }
                        // The status text and colours are the same for every non-3 child, whatever
                        // its needStatus.
                        tv_requesttypenew.setText("招聘中");
                        tv_requesttypenew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        tv_datenew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        tv_salery.setTextColor(mContext.getResources().getColor(R.color.colorTheme));


                        // needStatus 0 shows choose, cancel and change and hides delete,
                        // re-publish and the sample area. Status 1 shows delete and re-publish and
                        // hides the rest. Any other value leaves the action areas as the layout
                        // was inflated.
                        if (needStatus == 0) {
                            line_recruitchoose.setVisibility(View.VISIBLE);
                            if (deliveryResNum > 0) {
                                rl_lookSample.setVisibility(View.GONE);
                            } else {
                                rl_lookSample.setVisibility(View.GONE);
                            }
                            line_deleteRequest.setVisibility(View.GONE);
                            line_cancleRequest.setVisibility(View.VISIBLE);
                            line_rePublicRequest.setVisibility(View.GONE);
                            line_changeRequest.setVisibility(View.VISIBLE);
                        } else if (needStatus == 1) {
                            line_cancleRequest.setVisibility(View.GONE);
                            line_deleteRequest.setVisibility(View.VISIBLE);
                            line_rePublicRequest.setVisibility(View.VISIBLE);
                            tv_rePublicRequest.setText("重新发布");
                            rl_lookSample.setVisibility(View.GONE);
                            line_recruitchoose.setVisibility(View.GONE);
                            line_changeRequest.setVisibility(View.GONE);
                        }
                    }
                    // Handlers are attached for every child, including hidden areas and type 3
                    // children. Each passes the captured child bean, position 0 and its own type
                    // code.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, dataList, kindergartenNeed, 0, 2);
                            }
                        }
                    });
                    // The clickable action containers receive the listeners, not the label texts
                    // inside them.
                    line_cancleRequest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, dataList, kindergartenNeed, 0, 3);
                            }
                        }
                    });
                    line_deleteRequest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, dataList, kindergartenNeed, 0, 4);
                            }
                        }
                    });
                    line_rePublicRequest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, dataList, kindergartenNeed, 0, 5);
                            }
                        }
                    });
                    line_changeRequest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, dataList, kindergartenNeed, 0, 6);
                            }
                        }
                    });
                    rl_lookSample.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, dataList, kindergartenNeed, 0, 7);
                            }
                        }
                    });
                    line_recruitchoose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, dataList, kindergartenNeed, 0, 8);
                            }
                        }
                    });
                    // Children are appended in loop order, so they appear in the same order as the
                    // project-of-need list.
                    line_recr_proj_view.addView(view);
                }
            }


        }
    }
}
