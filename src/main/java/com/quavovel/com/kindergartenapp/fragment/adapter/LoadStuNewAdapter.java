/*
 * Shows KindergartenNeed entries, one row each, with a checkbox, a title from the entry's school
 * practice, and a vertical container into which one inflated sub-row per StudentuserKinderneed is
 * added after a 1dp divider. onCreateViewHolder stores the Context that dpTpPx and addView use, so
 * binding relies on creation having run first. Clicks on the group checkbox, the group button, a
 * sub-row's status text and a sub-row's checkbox all go to one OnItemClickListener, which receives
 * the bean objects instead of positions. Checked states are read from each bean's isUiType flag at
 * bind time.
 */
package com.quavovel.com.kindergartenapp.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolMain;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class LoadStuNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set in onCreateViewHolder; null until the first holder is created.
     */
    private Context mContext;
    private List<KindergartenNeed> dataList;
    private LoadStuNewAdapter.OnItemClickListener mOnItemClickListener = null;

    public void notifyAll(LoadMoreWrapper loadMoreWrapper) {
        // Notifies this adapter and then the given wrapper, so both refresh their whole data set.
        this.notifyDataSetChanged();
        loadMoreWrapper.notifyDataSetChanged();
    }


    public List<KindergartenNeed> getDataList() {
        return dataList;
    }

    public void setDataList(List<KindergartenNeed> dataList) {
        // The list is kept by reference, not copied.
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public LoadStuNewAdapter(List<KindergartenNeed> beans) {
        // Stores the list without notifying; getItemCount reads its size, so it must be set before
        // the RecyclerView asks for items.
        dataList = beans;
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(LoadStuNewAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false so the parent's layout params apply while RecyclerView does the
        // attaching itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_waitnewlist_item, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        // The whole bind sits in this try; an exception stops the remaining steps, but the tags
        // below are still set.
        try {
            final KindergartenNeed kindergartenDetail = dataList.get(position);
            if (kindergartenDetail != null && kindergartenDetail.getSchoolPractice() != null) {
                holder.groupText.setText(kindergartenDetail.getSchoolPractice().getProjectName());
            }
            // Set on every bind because holders are reused; without this a recycled row would keep
            // the previous item's check state.
            if (kindergartenDetail.isUiType) {
                holder.groupBox.setChecked(true);
            } else {
                holder.groupBox.setChecked(false);
            }

            // Listeners are replaced on each bind so they capture the current bean; the int sent
            // is 0 for the checkbox and 1 for the group button, a click-source code rather than an
            // adapter position.
            holder.groupBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(kindergartenDetail, 0);
                    }
                }
            });

            holder.rela_group_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(kindergartenDetail, 1);
                    }
                }
            });

            // Recycled holders still hold the previous item's sub-rows, so they are cleared first;
            // n students give 2n children, each divider followed by its row.
            holder.lineAddview.removeAllViews();
            if (kindergartenDetail.getStudentuserKinderneedList() != null && kindergartenDetail.getStudentuserKinderneedList().size() > 0) {
                for (int y = 0; y < kindergartenDetail.getStudentuserKinderneedList().size(); y++) {
                    View view = new View(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpTpPx(1));
                    view.setLayoutParams(params);
                    view.setBackgroundColor(mContext.getResources().getColor(R.color.app_background));
                    holder.lineAddview.addView(view);
                    addView(holder.lineAddview, kindergartenDetail.getStudentuserKinderneedList().get(y), kindergartenDetail);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both tags hold the adapter position at bind time.
        viewHolder.itemView.setTag(position);
        holder.rela_group_btn.setTag(position);
    }

    public int dpTpPx(float value) {
        // Converts dp to px and rounds to nearest: 1dp at density 2.75 gives 2.75 + 0.5 = 3.25,
        // cast to 3.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics()) + 0.5);
    }


    @Override
    public int getItemCount() {
        // One row per list entry, including null entries.
        return dataList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line_stulistnew_addview)
        LinearLayout lineAddview;
        @BindView(R.id.id_group_text)
        TextView groupText;
        @BindView(R.id.id_group_checkbox)
        CheckBox groupBox;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.rela_group_btn)
        RelativeLayout rela_group_btn;

        /**
         * ButterKnife.bind fills the annotated fields from view; they stay null if it is skipped.
         */
        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void addView(LinearLayout lineAddview, StudentuserKinderneed studentuserKinderneed, KindergartenNeed kindergartenDetail) {
        // With a null root the row's own layout_ attributes are ignored; the LinearLayout supplies
        // its default params when the row is added.
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.adapter_resmestulist_item, null);
        final CheckBox cb_once = view1.findViewById(R.id.cb_once);
        final CircleImageView iv_head = view1.findViewById(R.id.iv_head);
        final TextView tv_stuName = view1.findViewById(R.id.tv_stuName);
        final TextView tv_sex = view1.findViewById(R.id.tv_sex);
        final TextView tv_time = view1.findViewById(R.id.tv_time);
        final TextView tv_education = view1.findViewById(R.id.tv_education);
        final TextView tv_adress = view1.findViewById(R.id.tv_adress);
        final TextView tv_salary = view1.findViewById(R.id.tv_salary);
        final TextView tv_postion_salary = view1.findViewById(R.id.tv_postion_salary);
        TextView tv_status = view1.findViewById(R.id.tv_status);
        try {
            StudentUser studentUser = studentuserKinderneed.getStudentUser();
            KindergartenNeed kindergartenNeed = studentuserKinderneed.getNeed();
            final Integer status = studentuserKinderneed.getStatus();
            SchoolMain schoolMain = studentuserKinderneed.getSchoolMain();
            StudentEducation studentEducation = studentuserKinderneed.getStudentEducation();
            // Shown here but hidden again in both branches below; stays visible only when
            // studentInfo is null.
            tv_postion_salary.setVisibility(View.VISIBLE);
            if (studentUser != null) {
                tv_stuName.setText(studentUser.getStudentName());
                StudentInfo studentInfo = studentUser.getStudentInfo();
                String pic = studentUser.getHeadPic();

                String pic2 = "";
                tv_salary.setText("");
                tv_salary.setVisibility(View.VISIBLE);
                //通过岗位和自定来源
                tv_salary.setText("面议");
                if (studentUser.getSchoolPracticeId() == null || studentUser.getSchoolPracticeId() == 0) {//没有学校id为自定义岗位
                    tv_salary.setText("面议");
                } else {
                    if (kindergartenNeed != null) {
                        if (TextUtils.isEmpty(kindergartenNeed.getReleaseSalary())) {
                            tv_salary.setText("面议");
                        } else {
                            tv_salary.setText("¥" + kindergartenNeed.getReleaseSalary());
                        }
                    }
                }

                if (studentInfo != null) {
                    // The user's head picture wins over the info picture; each is prefixed with a
                    // fixed media base address, and with neither the local placeholder background
                    // is used.
                    if (!TextUtils.isEmpty(pic)) {
                        pic2 = "https://media.example/" + pic;
                        ImageLoaderUtil.displayImage(mContext, pic2, iv_head, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        if (!TextUtils.isEmpty(studentInfo.getPic())) {
                            pic2 = "https://media.example/" + StringUtils.getString(studentInfo.getPic());

                            ImageLoaderUtil.displayImage(mContext, pic2, iv_head, ImageLoaderUtil.getPhotoImageOption());
                        } else {
                            iv_head.setBackgroundResource(R.mipmap.load_small);
                        }
                    }

                    tv_sex.setText("性别:" + studentInfo.getSex());
                    // A null or zero schoolPracticeId shows the student's own address, otherwise
                    // the school's location; an empty resolved text makes the view INVISIBLE so it
                    // still keeps its space.
                    if (studentUser.getSchoolPracticeId() == null || studentUser.getSchoolPracticeId() == 0) {
                        tv_postion_salary.setVisibility(View.GONE);
                        //个人的信息
                        if (!TextUtils.isEmpty(studentInfo.getAddress())) {
                            if (TextUtils.isEmpty(AddressResolutionUtils.addressResolution(studentInfo.getAddress()))) {
                                tv_adress.setVisibility(View.INVISIBLE);
                            } else {
                                tv_adress.setVisibility(View.VISIBLE);
                                tv_adress.setText(AddressResolutionUtils.addressResolution(studentInfo.getAddress()));
                            }
                        }
                    } else {
                        tv_postion_salary.setVisibility(View.GONE);
                        //岗位信息
                        try {
                            // Any exception here, such as from a null schoolMain, hides the
                            // address instead of aborting the sub-row.
                            if (TextUtils.isEmpty(AddressResolutionUtils.addressResolution(schoolMain.getLocation()))) {
                                tv_adress.setVisibility(View.INVISIBLE);
                            } else {
                                tv_adress.setVisibility(View.VISIBLE);
                                tv_adress.setText(AddressResolutionUtils.addressResolution(schoolMain.getLocation()));
                            }
                        } catch (Exception e) {
                            tv_adress.setVisibility(View.INVISIBLE);
                            e.printStackTrace();
                        }
                    }
                }

                // Both backgrounds must be GradientDrawable shapes in the layout; otherwise the
                // cast throws, the outer catch runs and the rest of the filling is skipped.
                GradientDrawable myGrad = (GradientDrawable) tv_education.getBackground();
                myGrad.setColor(mContext.getResources().getColor(R.color.app_background));

                GradientDrawable myGrad2 = (GradientDrawable) tv_adress.getBackground();
                myGrad2.setColor(mContext.getResources().getColor(R.color.app_background));

                if (studentEducation == null) {
                    tv_education.setText("暂无");
                } else {
                    tv_education.setText(studentEducation.getEducation());
                }
                // Slashes become dashes before the text reaches strToDateLong.
                tv_time.setText(TimeUtil.DateformatTime(TimeUtil.strToDateLong(studentuserKinderneed.getCreateTime().replaceAll("/", "-"))));
                // Entered when isWaitSelected is 0 or status is 2, 3 or 7; inside, statuses 3, 4,
                // 7, 8 and 9 grey the name and hide the salary, 0 to 2 darken it, others leave it.
                // Example: isWaitSelected 1 and status 7 enters and greys; isWaitSelected 1 and
                // status 4 goes to the else branch and keeps the name dark with the salary shown.
                // A null status throws on unboxing and ends in the catch.
                if (studentuserKinderneed.getIsWaitSelected() == 0 || status == 2 || status == 7 || status == 3) {//0 过；2，7，3已选择
                    if (status == 0) {//长按已选择
                        tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                    } else if (status == 1) {//待选择
                        tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                    } else if (status == 2) {//见面成功
                        tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                    } else if (status == 3) {//见面失败
                        tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        tv_salary.setVisibility(View.GONE);
                    } else if (status == 9) {//9过期
                        tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        tv_salary.setVisibility(View.GONE);
                    } else if (status == 8) {//有效日内，但职位已经被其他人选中
                        tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        tv_salary.setVisibility(View.GONE);
                    } else if (status == 4) {//4超过时间限制
                        tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        tv_salary.setVisibility(View.GONE);
                    } else if (status == 7) {//己招满
                        tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        tv_salary.setVisibility(View.GONE);
                    }
                } else {
                    tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try so the check state is applied even when filling the sub-row failed.
        if (studentuserKinderneed.isUiType) {
            cb_once.setChecked(true);
        } else {
            cb_once.setChecked(false);
        }

        // Both sub-row listeners pass the group bean and this student bean: the status text goes
        // to onItemChildInfoClick, the checkbox to onItemChildClick.
        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemChildInfoClick(kindergartenDetail, studentuserKinderneed);
                }
            }
        });

        cb_once.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemChildClick(kindergartenDetail, studentuserKinderneed);
                }
            }
        });
        // Appended after the divider that onBindViewHolder added just before this call.
        lineAddview.addView(view1);
    }

    /**
     * 条目点击回调
     */
    public interface OnItemClickListener {

        /**
         * position is 0 for the group checkbox and 1 for the group button.
         */
        void onItemClick(KindergartenNeed kindergartenNeed, int position);

        void onItemChildClick(KindergartenNeed kindergartenDetail, StudentuserKinderneed studentuserKinderneed);

        void onItemChildInfoClick(KindergartenNeed kindergartenDetail, StudentuserKinderneed studentuserKinderneed);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same view type, so all rows share one holder layout.
        return 1;

    }

}
