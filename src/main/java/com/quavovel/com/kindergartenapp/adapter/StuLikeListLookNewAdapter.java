/*
 * Fills each row of a student list from a KinderEnjoy entry. The application status and salary
 * come from its StudentuserKinderneed and need, and the name, photo, personal details, education
 * and an address come from the student records. onCreateViewHolder inflates the single row layout
 * and stores the parent's Context in mContext, which onBindViewHolder needs for colors and image
 * loading, so no row can be bound before one is created. Taps on the row body and on the delete
 * view are passed, with the bound position, to one OnItemClickListener. removeData shrinks the
 * shared list and notifies the RecyclerView.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.AddressBean;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;

public class StuLikeListLookNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries are held by reference as given to the constructor. removeData removes from this same
     * list, so the caller's list shrinks too, and every bind reads it by position.
     */
    private ArrayList<KinderEnjoy> dataList;
    /**
     * Null until onCreateViewHolder runs, which takes it from the parent view group.
     */
    private Context mContext;
    /**
     * With no listener set, taps on a row or on its delete view do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Object object;

    /**
     * onItemClick reports taps on the row body and onItemClickDele reports taps on the delete
     * view; both receive the position the row was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClickDele(View view, int position);
    }

    public StuLikeListLookNewAdapter(ArrayList<KinderEnjoy> dataList, Object object) {
        this.dataList = dataList;
        this.object = object;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * viewType is ignored because getItemViewType always returns 1. The row is inflated with
     * attachToRoot false so that the RecyclerView, not the inflater, adds it to the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adatper_livelistlooknew_item, viewGroup, false);
        RecyclerViewHolder vh = new RecyclerViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        // Either part may be null and each is checked below; a missing suKn makes the row show the
        // same status label as status 100.
        StudentUser studentUser = dataList.get(position).getStudentUser();
        StudentuserKinderneed suKn = dataList.get(position).getSuKn();
        if (suKn != null) {
            // Defaults are set first because holders are reused: a row that was greyed out earlier
            // would otherwise keep its grey name. The branches below override these defaults.
            viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
            viewHolder.tvSalary.setVisibility(View.VISIBLE);
            // statuses 7 and 8 mean the application is no longer valid
            if (suKn.getStatus()==7||suKn.getStatus()==8) {
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                // Salary comes from need.getReleaseSalary() when both exist and is shown as "¥"
                // plus the value, so 3000 gives ¥3000; otherwise ¥0 is shown. In this expired case
                // a real salary is grey, while the ¥0 fallback keeps the theme color.
                if (dataList.get(position).getNeed()!=null&&dataList.get(position).getNeed().getReleaseSalary()!=null){
                    viewHolder.tvSalary.setText("¥" + dataList.get(position).getNeed().getReleaseSalary());
                    viewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                }else {
                    viewHolder.tvSalary.setText("¥" + 0);
                    viewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                }
                viewHolder.tvStatus.setText("已失效");
                viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                // Statuses 7 and 8 share the grey look and differ only in the note shown in
                // tvContent.
                if (suKn.getStatus()==7) {
                    viewHolder.tvContent.setText("该学生已被其他企业接收，请关注其他实习生");
                } else if (suKn.getStatus()==8) {
                    viewHolder.tvContent.setText("因长时间未审核简历,学生撤回简历。");
                }
            } else {
                // Same salary rule as above, but for these statuses both a real salary and ¥0 use
                // the theme color.
                if (dataList.get(position).getNeed() != null && dataList.get(position).getNeed().getReleaseSalary() != null) {
                    viewHolder.tvSalary.setText("¥" + dataList.get(position).getNeed().getReleaseSalary());
                    viewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    viewHolder.tvSalary.setText("¥" + 0);
                    viewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                }
                // Status codes map to labels: 0 and 1 share one label with the note hidden, 2 has
                // its own label, 3 and 4 show a note and grey parts of the row, and 100 matches
                // the row with no application record. Any other value changes neither tvStatus nor
                // tvContent, so both keep what this holder last showed.
                if (suKn.getStatus() == 0 || suKn.getStatus() == 1) {
                    viewHolder.tvStatus.setText("已投递");
                    viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    viewHolder.tvContent.setVisibility(View.GONE);
                } else if (suKn.getStatus() == 2) {
                    viewHolder.tvStatus.setText("已选");
                    viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    viewHolder.tvContent.setVisibility(View.GONE);
                } else if (suKn.getStatus() == 3) {
                    viewHolder.tvStatus.setText("放弃");
                    viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                    viewHolder.tvContent.setText("您已放弃该学生");
                    viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    viewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                } else if (suKn.getStatus() == 4) {
                    viewHolder.tvStatus.setText("已失效");
                    viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                    viewHolder.tvContent.setText("由于您长期未审核简历,该简历已被退回简历库。");
                    viewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    // Unlike status 3, the name here uses the middle shade rather than grey.
                    viewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                }else if (suKn.getStatus()==100) {
                    viewHolder.tvStatus.setText("未投递");
                    viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    viewHolder.tvContent.setVisibility(View.GONE);
                }
            }
        } else {
            // With no application record, the salary uses the middle shade (¥0 when absent), the
            // status label matches status 100, and the note is hidden.
            if (dataList.get(position).getNeed() != null && dataList.get(position).getNeed().getReleaseSalary() != null) {
                viewHolder.tvSalary.setText("¥" + dataList.get(position).getNeed().getReleaseSalary());
                viewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
            } else {
                viewHolder.tvSalary.setText("¥" + 0);
                viewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
            }
            viewHolder.tvStatus.setText("未投递");
            viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
            viewHolder.tvContent.setVisibility(View.GONE);
        }
        // Every student-dependent view is set on both sides of this test, so a reused holder never
        // keeps another student's data.
        if (studentUser != null) {
            viewHolder.tvStuName.setText(studentUser.getStudentName());
            StudentInfo studentInfo = dataList.get(position).getStudentInfo();
            String headPic = studentUser.getHeadPic();
            // Without StudentInfo, the four detail fields and the address views are hidden, and
            // the head image comes from headPic alone.
            if (studentInfo == null) {
                // Clearing the drawable when there is no headPic stops a reused holder from
                // showing the previous student's photo.
                if (!TextUtils.isEmpty(headPic)) {
                    ImageLoaderUtil.displayImage(mContext, "https://media-bucket.example/" + headPic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    viewHolder.ivHead.setImageDrawable(null);
                }
                viewHolder.tv_addressone.setVisibility(View.GONE);
                viewHolder.tv_addresstwo.setVisibility(View.GONE);
                viewHolder.tvSex.setVisibility(View.GONE);
                viewHolder.tv_age.setVisibility(View.GONE);
                viewHolder.tv_heightweight.setVisibility(View.GONE);
                viewHolder.tv_nation.setVisibility(View.GONE);
                viewHolder.tvSex.setText("");
                viewHolder.tv_age.setText("");
                viewHolder.tv_heightweight.setText("");
                viewHolder.tv_nation.setText("");
            } else {
                // headPic is preferred. Otherwise the StudentInfo picture name is appended to the
                // same base URL, with no emptiness check.
                if (!TextUtils.isEmpty(headPic)) {
                    ImageLoaderUtil.displayImage(mContext, "https://media-bucket.example/" + headPic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    ImageLoaderUtil.displayImage(mContext, "https://media-bucket.example/" + studentInfo.getPic(), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                }
                viewHolder.tvSex.setVisibility(View.VISIBLE);
                viewHolder.tv_age.setVisibility(View.VISIBLE);
                viewHolder.tv_heightweight.setVisibility(View.VISIBLE);
                viewHolder.tv_nation.setVisibility(View.VISIBLE);
                // Appending "" turns the age into text. With height 170 and weight string 55, the
                // next line shows 170cm/55kg.
                viewHolder.tv_age.setText(studentInfo.getStuAge() + "");
                viewHolder.tv_heightweight.setText(studentInfo.getHeight() + "cm/" + studentInfo.getWeightStr() + "kg");
                viewHolder.tv_nation.setText(studentInfo.getNation());
                viewHolder.tvSex.setText(studentInfo.getSex());
                // The null test must come first, because comparing a null id with 0 would unbox it
                // and throw. A missing or 0 id selects the student's own address; any other id
                // selects the school location from the KinderEnjoy entry.
                if(studentUser.getSchoolPracticeId()==null||studentUser.getSchoolPracticeId()==0){
                    if (TextUtils.isEmpty(studentInfo.getAddress())) {
                        viewHolder.tv_addressone.setVisibility(View.GONE);
                        viewHolder.tv_addresstwo.setVisibility(View.GONE);
                    } else {
                        // AddressResolutionUtils splits the address into province, city and
                        // region. When province equals city the row shows city and region, so A,
                        // A, R shows A and R; otherwise it shows province and city.
                        AddressBean addressBean = AddressResolutionUtils.addressBean(studentInfo.getAddress());
                        viewHolder.tv_addressone.setVisibility(View.VISIBLE);
                        viewHolder.tv_addresstwo.setVisibility(View.VISIBLE);
                        if (addressBean.getProvince().equals(addressBean.getCity())) {
                            viewHolder.tv_addressone.setText(addressBean.getCity());
                            viewHolder.tv_addresstwo.setText(addressBean.getRegion());
                        } else {
                            viewHolder.tv_addressone.setText(addressBean.getProvince());
                            viewHolder.tv_addresstwo.setText(addressBean.getCity());
                        }
                    }
                }else {
                    KinderEnjoy kinderEnjoy = dataList.get(position);
                    // A missing school record or an empty location hides both address views, so no
                    // stale text remains.
                    if (kinderEnjoy.getSchoolMain()==null||TextUtils.isEmpty(kinderEnjoy.getSchoolMain().getLocation())){
                        viewHolder.tv_addressone.setVisibility(View.GONE);
                        viewHolder.tv_addresstwo.setVisibility(View.GONE);
                    }else {
                        // Same province, city and region choice as for the student's own address.
                        AddressBean addressBean = AddressResolutionUtils.addressBean(kinderEnjoy.getSchoolMain().getLocation());
                        viewHolder.tv_addressone.setVisibility(View.VISIBLE);
                        viewHolder.tv_addresstwo.setVisibility(View.VISIBLE);
                        if (addressBean.getProvince().equals(addressBean.getCity())) {
                            viewHolder.tv_addressone.setText(addressBean.getCity());
                            viewHolder.tv_addresstwo.setText(addressBean.getRegion());
                        } else {
                            viewHolder.tv_addressone.setText(addressBean.getProvince());
                            viewHolder.tv_addresstwo.setText(addressBean.getCity());
                        }
                    }
                }
            }
            // Without an education record, a placeholder and the bare major label are shown, so an
            // earlier student's education is overwritten.
            if (dataList.get(position).getStudentEducation() == null) {
                viewHolder.tvEducation.setText("暂无");
                viewHolder.tvPostionSalary.setText("专业：");
            } else {
                viewHolder.tvEducation.setText(dataList.get(position).getStudentEducation().getEducation());
                viewHolder.tvPostionSalary.setText("专业：" + dataList.get(position).getStudentEducation().getMajor());
            }

        } else {
            // Without the student's record, nothing of a student bound earlier to this holder stays.
            viewHolder.tvStuName.setText("");
            viewHolder.ivHead.setImageDrawable(null);
            viewHolder.tvSex.setVisibility(View.GONE);
            viewHolder.tv_age.setVisibility(View.GONE);
            viewHolder.tv_heightweight.setVisibility(View.GONE);
            viewHolder.tv_nation.setVisibility(View.GONE);
            viewHolder.tv_addressone.setVisibility(View.GONE);
            viewHolder.tv_addresstwo.setVisibility(View.GONE);
            viewHolder.tvEducation.setText("暂无");
            viewHolder.tvPostionSalary.setText("专业：");
        }
        // The listener captures position from this bind and is replaced each time the holder is
        // rebound.
        viewHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickDele(view, position);
                }
            }
        });
        viewHolder.itemView.setTag(position);
    }

    /**
     * The index must be valid for dataList, or ArrayList.remove throws. Only this position is
     * notified, so other rows are not rebound and keep the positions their click listeners
     * captured earlier.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The count is read straight from the shared list, so any change the caller makes to that list
     * must be followed by a notify call.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * All rows share one view type, which is why onBindViewHolder can cast every holder to
     * RecyclerViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    /**
     * Fields are package-visible so the binding class can assign them when ButterKnife.bind runs
     * in the constructor.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Hides RecyclerView.ViewHolder.itemView; the constructor points both at the same inflated
         * view.
         */
        View itemView;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_heightweight)
        TextView tv_heightweight;
        @BindView(R.id.tv_nation)
        TextView tv_nation;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_addressone)
        TextView tv_addressone;
        @BindView(R.id.tv_addresstwo)
        TextView tv_addresstwo;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_postion_salary)
        TextView tvPostionSalary;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        public RecyclerViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }


}
