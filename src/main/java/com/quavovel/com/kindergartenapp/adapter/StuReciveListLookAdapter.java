/*
 * Renders a list of StudentuserKinderneed records as rows that show a student's name, photo,
 * certificate icons, personal details, address, education, time, salary and a status label.
 * onCreateViewHolder inflates one layout for every row and registers the adapter itself as that
 * row's click listener. onBindViewHolder fills the row and then stores its position as the root
 * view's tag, and onClick reads that tag back to pass the position to OnItemClickListener.
 * mContext is captured in onCreateViewHolder and is later used by binding for image loading and
 * colors.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.AddressBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;

/**
 * The adapter is its own View.OnClickListener, so a single instance handles clicks for every row
 * and tells them apart by tag.
 */
public class StuReciveListLookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Assigned on each onCreateViewHolder call from the parent's context; binding relies on at
     * least one holder having been created first.
     */
    private Context mContext;
    /**
     * The caller's list is stored by reference, so the adapter reads whatever that list contains
     * at bind time; getItemCount dereferences it.
     */
    private ArrayList<StudentuserKinderneed> dataList;
    /**
     * While null, row clicks are ignored by onClick.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 条目点击接口
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position recorded when the clicked row was last bound.
         */
        void onItemClick(View view, int position);
    }

    public StuReciveListLookAdapter(ArrayList<StudentuserKinderneed> dataList) {
        this.dataList = dataList;
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag is set at the end of every onBindViewHolder, outside its try block, so any bound
        // row carries an Integer that unboxes here.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adatper_sturecivelistlook_item, parent, false);

        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecyclerViewHolder.
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        // Any exception thrown in this block stops the remaining updates for the row. Fields that
        // were not reached keep whatever a recycled view showed before, and the error is only
        // printed.
        try {
            StudentUser studentUser = dataList.get(position).getStudentUser();
            StudentuserKinderneed studentuserKinderneed = dataList.get(position);
            KindergartenNeed need = dataList.get(position).getNeed();

            // Only visibility depends on enjoy; the label's text comes from the layout.
            if(studentuserKinderneed.getEnjoy() == null){
                viewHolder.tv_projectType.setVisibility(View.GONE);
            }else{
                viewHolder.tv_projectType.setVisibility(View.VISIBLE);
            }
            // status is an Integer, so the int comparisons below unbox it.
            Integer status = studentuserKinderneed.getStatus();
            if (studentuserKinderneed != null) {
                viewHolder.tvPostionSalary.setText("应聘职位：" + studentuserKinderneed.getPost());
            } else {
                viewHolder.tvPostionSalary.setText("应聘职位：");
            }
            // The salary is reset and shown again on every bind because statuses 3, 4, 7, 8 and 9
            // hide it, and a recycled view must not keep that state.
            viewHolder.tvSalary.setText("");
            viewHolder.tvSalary.setVisibility(View.VISIBLE);
            if (need != null) {
                try {
                    // formulateType 1 shows the released amount with a per-month suffix, so
                    // releaseSalary 3000 gives "3000元/月"; any other value, including null, shows
                    // the negotiable label.
                    if (need.getFormulateType() != null && need.getFormulateType() == 1) {
                        viewHolder.tvSalary.setText(need.getReleaseSalary() + "元/月");
                    } else {
                        viewHolder.tvSalary.setText("面议");
                    }
                } catch (Exception ex) {
                    viewHolder.tvSalary.setText("");
                    ex.printStackTrace();
                }
            }
            // With no studentUser, only the project type, post and salary lines are updated; name,
            // photo, details, address, education, time and status are left untouched.
            if (studentUser != null) {

                viewHolder.tvStuName.setText(studentUser.getStudentName());

                StudentInfo studentInfo = studentUser.getStudentInfo();
                String pic = studentUser.getHeadPic();
                if (studentUser.getStudentCertificates() != null && studentUser.getStudentCertificates().size() > 0) {
                    // 证书类型1、2分别决定两个证书图标是否显示
                    boolean showOne = false;
                    boolean showTwo = false;
                    for (StudentCertificate studentCertificate : studentUser.getStudentCertificates()) {
                        // Any single matching entry is enough. Type 1 counts under either of its
                        // two names and type 2 under either of its own two, so the order of the
                        // certificates does not matter.
                        if (studentCertificate.getCertificateType() == 1 && ("已取证".equals(studentCertificate.getCertificateName()) || "已考过,未取证".equals(studentCertificate.getCertificateName()))) {
                            showOne = true;
                        } else if (studentCertificate.getCertificateType() == 2 && ("已取证".equals(studentCertificate.getCertificateName()) || "面试已过待取证".equals(studentCertificate.getCertificateName()))) {
                            showTwo = true;
                        }
                    }
                    if (showOne) {
                        viewHolder.iv_studcert_one.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.iv_studcert_one.setVisibility(View.GONE);
                    }
                    if (showTwo) {
                        viewHolder.iv_studcert_two.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.iv_studcert_two.setVisibility(View.GONE);
                    }
                } else {
                    // An empty or null certificate list hides both icons.
                    viewHolder.iv_studcert_one.setVisibility(View.GONE);
                    viewHolder.iv_studcert_two.setVisibility(View.GONE);
                }
                if (studentInfo != null) {
                    // The photo is chosen in order: the user's headPic, then studentInfo's pic,
                    // then the placeholder. Without studentInfo only headPic is tried.
                    if (!TextUtils.isEmpty(pic)) {
                        // The stored picture name is appended to a fixed image-host prefix, and
                        // the shared photo display options are applied.
                        ImageLoaderUtil.displayImage(mContext, "https://images.example/" + pic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else if (!TextUtils.isEmpty(studentInfo.getPic())) {
                        ImageLoaderUtil.displayImage(mContext, "https://images.example/" + StringUtils.getString(studentInfo.getPic()), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                    }


                    // These are re-shown on every bind because the branch without studentInfo
                    // hides them.
                    viewHolder.tvSex.setVisibility(View.VISIBLE);
                    viewHolder.tv_age.setVisibility(View.VISIBLE);
                    viewHolder.tv_heightweight.setVisibility(View.VISIBLE);
                    viewHolder.tv_nation.setVisibility(View.VISIBLE);
                    // Concatenating with "" gives a String whatever the age's type, so setText
                    // never receives an int that it would treat as a resource id.
                    viewHolder.tv_age.setText("" + studentInfo.getStuAge());
                    // Built as height, "cm/", weight, "kg"; height 160 with weightStr "50" shows
                    // "160cm/50kg".
                    viewHolder.tv_heightweight.setText(studentInfo.getHeight() + "cm/" + studentInfo.getWeightStr() + "kg");
                    viewHolder.tv_nation.setText(studentInfo.getNation());

                    viewHolder.tvSex.setText(studentInfo.getSex());
                    viewHolder.tvSex.setText(studentInfo.getSex());
                    // A non-null, non-zero schoolPracticeId takes the address from the record's
                    // schoolMain location; otherwise the student's own address is used.
                    if (studentUser.getSchoolPracticeId() != null && studentUser.getSchoolPracticeId() != 0) {
                        //是实习生
                        if (studentuserKinderneed.getSchoolMain() != null && !TextUtils.isEmpty(studentuserKinderneed.getSchoolMain().getLocation())) {
                            // The location string is parsed into province, city and region.
                            AddressBean addressBean = AddressResolutionUtils.addressBean(studentuserKinderneed.getSchoolMain().getLocation());
                            viewHolder.tv_addressone.setVisibility(View.VISIBLE);
                            viewHolder.tv_addresstwo.setVisibility(View.VISIBLE);

                            // When the parsed province equals the city, the two lines show city
                            // then region; otherwise they show province then city. The third line
                            // is hidden either way.
                            if (addressBean.getProvince().equals(addressBean.getCity())) {
                                //省与市相同时显示市和区
                                viewHolder.tv_addressone.setText(addressBean.getCity());
                                viewHolder.tv_addresstwo.setText(addressBean.getRegion());
                                viewHolder.tv_addressthree.setVisibility(View.GONE);
                            } else {
                                viewHolder.tv_addressone.setText(addressBean.getProvince());
                                viewHolder.tv_addresstwo.setText(addressBean.getCity());
                                viewHolder.tv_addressthree.setVisibility(View.GONE);
                            }
                        } else {
                            // Without a usable location, all three address lines are hidden.
                            viewHolder.tv_addressone.setVisibility(View.GONE);
                            viewHolder.tv_addresstwo.setVisibility(View.GONE);
                            viewHolder.tv_addressthree.setVisibility(View.GONE);
                        }
                    } else {
                        //不是实习生
                        if (!TextUtils.isEmpty(studentInfo.getAddress())) {
                            AddressBean addressBean = AddressResolutionUtils.addressBean(studentInfo.getAddress());
                            viewHolder.tv_addressone.setVisibility(View.VISIBLE);
                            viewHolder.tv_addresstwo.setVisibility(View.VISIBLE);

                            if (addressBean.getProvince().equals(addressBean.getCity())) {
                                //省与市相同时显示市和区
                                viewHolder.tv_addressone.setText(addressBean.getCity());
                                viewHolder.tv_addresstwo.setText(addressBean.getRegion());
                                viewHolder.tv_addressthree.setVisibility(View.GONE);
                            } else {
                                viewHolder.tv_addressone.setText(addressBean.getProvince());
                                viewHolder.tv_addresstwo.setText(addressBean.getCity());
                                viewHolder.tv_addressthree.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty student address hides all three address lines, as in the
                            // intern branch.
                            viewHolder.tv_addressone.setVisibility(View.GONE);
                            viewHolder.tv_addresstwo.setVisibility(View.GONE);
                            viewHolder.tv_addressthree.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Without studentInfo the detail views are both hidden and emptied, so
                    // recycled rows carry over no details.
                    viewHolder.tvSex.setVisibility(View.GONE);
                    viewHolder.tv_age.setVisibility(View.GONE);
                    viewHolder.tv_heightweight.setVisibility(View.GONE);
                    viewHolder.tv_nation.setVisibility(View.GONE);
                    viewHolder.tvSex.setText("");
                    viewHolder.tv_age.setText("");
                    viewHolder.tv_heightweight.setText("");
                    viewHolder.tv_nation.setText("");
                    // Only headPic is tried here, since there is no studentInfo picture to fall
                    // back on.
                    if (!TextUtils.isEmpty(pic)) {
                        ImageLoaderUtil.displayImage(mContext, "https://images.example/" + pic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                    }
                    viewHolder.tv_addressone.setVisibility(View.GONE);
                    viewHolder.tv_addresstwo.setVisibility(View.GONE);
                    viewHolder.tv_addressthree.setVisibility(View.GONE);
                }
                // A missing education record shows a placeholder label instead of leaving the
                // previous row's text.
                if (dataList.get(position).getStudentEducation() == null) {
                    viewHolder.tvEducation.setText("暂无");
                } else {
                    viewHolder.tvEducation.setText(dataList.get(position).getStudentEducation().getEducation());
                }

                // Slashes are replaced with dashes before parsing, so "a/b/c" becomes "a-b-c",
                // presumably the format strToDateLong expects.
                String time = dataList.get(position).getCreateTime().replaceAll("/", "-");
                viewHolder.tvTime.setText(TimeUtil.DateformatTime(TimeUtil.strToDateLong(time)));
                //待选状态状态  0：否   1：是
                if (studentuserKinderneed.getIsWaitSelected() == 0 || status == 2 || status == 7
                        || status == 3) {
                    // Statuses 0, 1 and 2 use the darker text color and keep the salary visible.
                    // Statuses 3, 4, 7, 8 and 9 use the lighter color and hide the salary, and 4
                    // and 7 share the same label.
                    if (status == 0) {
                        viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("未读");
                    } else if (status == 1) {
                        viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已读");
                    } else if (status == 2) {
                        viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已选");
                    } else if (status == 3) {
                        viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("放弃");
                        viewHolder.tvSalary.setVisibility(View.GONE);
                    } else if (status == 9) {
                        viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已放弃");
                        viewHolder.tvSalary.setVisibility(View.GONE);
                    } else if (status == 8) {
                        viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("无效");
                        viewHolder.tvSalary.setVisibility(View.GONE);
                    } else if (status == 4) {
                        viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("关闭");
                        viewHolder.tvSalary.setVisibility(View.GONE);
                    } else if (status == 7) {
                        viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("关闭");
                        viewHolder.tvSalary.setVisibility(View.GONE);
                    }
                } else {
                    // The waiting label uses the darker color and leaves the salary as set above.
                    viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                    viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                    viewHolder.tvStatus.setVisibility(View.VISIBLE);
                    viewHolder.tvStatus.setText("待选");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tag is set after the try block, so even a row whose binding threw still passes its
        // position to onClick.
        viewHolder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Every row reports view type 1, and onCreateViewHolder ignores viewType, so all rows share
     * one layout.
     */
    @Override
    public int getItemViewType(int position) {
    /*可以根据这个给不同的 viewType 然后创建不同的 viewholder*/
        return 1;
    }

    /**
     * Its annotated fields are filled by the generated binding class when ButterKnife.bind runs in
     * the constructor.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.iv_studcert_one)
        ImageView iv_studcert_one;
        @BindView(R.id.iv_studcert_two)
        ImageView iv_studcert_two;
        @BindView(R.id.tv_projectType)
        TextView tv_projectType;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_heightweight)
        TextView tv_heightweight;
        @BindView(R.id.tv_nation)
        TextView tv_nation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_addressone)
        TextView tv_addressone;
        @BindView(R.id.tv_addresstwo)
        TextView tv_addresstwo;
        @BindView(R.id.tv_addressthree)
        TextView tv_addressthree;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_postion_salary)
        TextView tvPostionSalary;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        /**
         * Hides the inherited itemView field; the constructor points both at the same view, so the
         * tag set through this field in onBindViewHolder lands on the row's root view.
         */
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // ButterKnife.bind must run after super so every annotated field is populated before
            // any bind call reads it.
            ButterKnife.bind(this, itemView);
        }
    }

}
