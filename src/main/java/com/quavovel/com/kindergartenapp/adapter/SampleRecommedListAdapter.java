/*
 * Shows a list of student-to-kindergarten records as clickable rows with name, photo, salary,
 * personal details, address, creation time and a status label. onCreateViewHolder inflates the
 * single row layout and keeps the parent's context, which onBindViewHolder later uses to load
 * photos. onBindViewHolder fills each row from dataList and then stores the row position as the
 * row view's tag. A click on a row reaches this adapter's onClick, which reads that tag back and
 * forwards the view, a ViewName and the position to the registered listener. Binding runs inside
 * one try block, so a failure part-way leaves the row only partly updated.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.AddressBean;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;

/**
 * The adapter itself is the click listener of every row, registered in RecyclerViewHolder's
 * constructor.
 */
public class SampleRecommedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * Held as the same list the constructor received; getItemCount and onBindViewHolder read it
     * directly, so a caller's changes appear after a notify call.
     */
    private ArrayList<StudentuserKinderneed> dataList;
    private LoadMoreWrapper loadMoreWrapper;
    private int current;
    /**
     * Set on each onCreateViewHolder call and used for image loading in onBindViewHolder.
     */
    private Context mContext;

    /**
     * While null, onClick does nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is an Integer written at the end of onBindViewHolder, outside the try block, so
        // it is present even when binding failed.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // Only a view whose id is R.id.recycler_view reports PRACTISE; every other clicked
            // view reports ITEM.
            if(v.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }
    }

    //子项歌布局名称
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    /**
     * position is the adapter position the row had when it was last bound, taken from its tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public SampleRecommedListAdapter(ArrayList<StudentuserKinderneed> dataList) {
        this.dataList = dataList;
    }

    /**
     * Stores the wrapper and the value, then rebinds every row visible on screen.
     */
    public void notifyAllData(LoadMoreWrapper mainAdapter, int current) {
        this.loadMoreWrapper = mainAdapter;
        this.current = current;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adatper_sturecivelistlook_item, viewGroup,false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because getItemViewType has one value and onCreateViewHolder builds only
        // this holder type.
        RecyclerViewHolder recyclerViewHolder= (RecyclerViewHolder)viewHolder;
        try {
            StudentuserKinderneed studentuserKinderneed = dataList.get(i);
            StudentUser studentUser = studentuserKinderneed.getStudentUser();
            Integer status = studentuserKinderneed.getStatus();
            // Only visibility is set here; the text of this view is never set in this adapter.
            if(studentuserKinderneed.getEnjoy()==null){
                recyclerViewHolder.tv_projectType.setVisibility(View.GONE);
            }else {
                recyclerViewHolder.tv_projectType.setVisibility(View.VISIBLE);
            }
            if (studentuserKinderneed != null && studentUser != null) {
                // Salary rule: if the student's own practice payway has a total, the record's
                // payway total is shown as "¥" plus the amount, or 面议 when that is empty;
                // otherwise the need's release salary is used, e.g. "3000" gives "¥3000" while an
                // empty value or "0" gives 面议.
                if(studentUser.getPracticePayway() != null && !TextUtils.isEmpty(studentUser.getPracticePayway().getTotalAmount())) {
                    if(TextUtils.isEmpty(studentuserKinderneed.getPracticePayway().getTotalAmount())){
                        recyclerViewHolder.tvSalary.setText("面议");
                    } else {
                        recyclerViewHolder.tvSalary.setText("¥" + studentuserKinderneed.getPracticePayway().getTotalAmount());
                    }
                } else {
                    if(studentUser.getNeed() != null){
                        if(!TextUtils.isEmpty(studentUser.getNeed().getReleaseSalary()) && !"0".equals(studentUser.getNeed().getReleaseSalary())){
                            recyclerViewHolder.tvSalary.setText("¥" + studentUser.getNeed().getReleaseSalary());
                        }else{
                            recyclerViewHolder.tvSalary.setText("面议");
                        }
                    }else{
                        recyclerViewHolder.tvSalary.setText("面议");
                    }


                }

            }
            // Shown here, but both branches below hide it again whenever studentInfo exists.
            recyclerViewHolder.tvPostionSalary.setVisibility(View.VISIBLE);// 实习职位薪资  展示出来
            if (studentUser != null) {
                recyclerViewHolder.tvStuName.setText(studentUser.getStudentName());
                StudentInfo studentInfo = studentUser.getStudentInfo();
                String headPic = studentUser.getHeadPic();
                // With studentInfo the detail views are shown and filled; without it they are
                // hidden and emptied so a recycled row does not keep the previous student's
                // values.
                if(studentInfo != null) {
                    if (!TextUtils.isEmpty(headPic)) {
                        // headPic is preferred; studentInfo's picture is the fallback, and both
                        // are appended to the same base URL.
                        ImageLoaderUtil.displayImage(mContext,"https://images.example/" +
                                headPic, recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    }else{
                        ImageLoaderUtil.displayImage(mContext,"https://images.example/" +
                                studentInfo.getPic(), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    }
                    recyclerViewHolder.tvSex.setVisibility(View.VISIBLE);
                    recyclerViewHolder.tv_age.setVisibility(View.VISIBLE);
                    recyclerViewHolder.tv_heightweight.setVisibility(View.VISIBLE);
                    recyclerViewHolder.tv_nation.setVisibility(View.VISIBLE);
                    // Appending an empty string passes a String to setText, whatever type
                    // getStuAge returns.
                    recyclerViewHolder.tv_age.setText(studentInfo.getStuAge() + "");
                    // For example a height of 170 and a weight string "55" give "170cm/55kg".
                    recyclerViewHolder.tv_heightweight.setText(studentInfo.getHeight() + "cm/" + studentInfo.getWeightStr() + "kg")
                    ;
                    recyclerViewHolder.tv_nation.setText(studentInfo.getNation());
                    recyclerViewHolder.tvSex.setText(studentInfo.getSex());
                    recyclerViewHolder.tvSex.setText(studentInfo.getSex());
                    // 判断为面试岗位还是 实习岗位
                    if(studentUser.getSchoolPracticeId() != null && studentUser.getSchoolPracticeId() != 0){// 非面试岗位 不显示 实习岗位薪资
                        recyclerViewHolder.tvPostionSalary.setVisibility(View.GONE);
                        try {
                            // Any failure here, including a null school or location, is caught and
                            // hides all three address views.
                            AddressBean addressBean = AddressResolutionUtils.addressBean(studentuserKinderneed.getSchoolMain().getLocation());
                            recyclerViewHolder.tv_addressone.setVisibility(View.VISIBLE);
                            recyclerViewHolder.tv_addresstwo.setVisibility(View.VISIBLE);
                            // When province equals city, city and region are shown; otherwise
                            // province and city. The third address view is hidden in both cases.
                            if(addressBean.getProvince().equals(addressBean.getCity())){
                                recyclerViewHolder.tv_addressone.setText(addressBean.getCity());
                                recyclerViewHolder.tv_addresstwo.setText(addressBean.getRegion());
                                recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                            }else{
                                recyclerViewHolder.tv_addressone.setText(addressBean.getProvince());
                                recyclerViewHolder.tv_addresstwo.setText(addressBean.getCity());
                                recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            recyclerViewHolder.tv_addressone.setVisibility(View.GONE);
                            recyclerViewHolder.tv_addresstwo.setVisibility(View.GONE);
                            recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                        }

                    }else{
                        recyclerViewHolder.tvPostionSalary.setVisibility(View.GONE);
                        // This branch has no inner try, so a parse failure jumps to the outer
                        // catch and skips the education, time and status fields.
                        if(TextUtils.isEmpty(studentInfo.getAddress())){
                            recyclerViewHolder.tv_addressone.setVisibility(View.GONE);
                            recyclerViewHolder.tv_addresstwo.setVisibility(View.GONE);
                            recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                        }else {
                            AddressBean addressBean = AddressResolutionUtils.addressBean(studentInfo.getAddress());
                            recyclerViewHolder.tv_addressone.setVisibility(View.VISIBLE);
                            recyclerViewHolder.tv_addresstwo.setVisibility(View.VISIBLE);
                            if(addressBean.getProvince().equals(addressBean.getCity())){
                                recyclerViewHolder.tv_addressone.setText(addressBean.getCity());
                                recyclerViewHolder.tv_addresstwo.setText(addressBean.getRegion());
                                recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                            }else{
                                recyclerViewHolder.tv_addressone.setText(addressBean.getProvince());
                                recyclerViewHolder.tv_addresstwo.setText(addressBean.getCity());
                                recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                            }
                        }

                    }

                }else{

                    if (!TextUtils.isEmpty(headPic)) {
                        ImageLoaderUtil.displayImage(mContext,"https://images.example/" +
                                headPic, recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        // Clearing the drawable keeps a recycled row from showing the previous
                        // student's photo.
                        recyclerViewHolder.ivHead.setImageDrawable(null);
                    }
                    recyclerViewHolder.tvSex.setVisibility(View.GONE);
                    recyclerViewHolder.tv_age.setVisibility(View.GONE);
                    recyclerViewHolder.tv_heightweight.setVisibility(View.GONE);
                    recyclerViewHolder.tv_nation.setVisibility(View.GONE);
                    recyclerViewHolder.tvSex.setText("");
                    recyclerViewHolder.tv_age.setText("");
                    recyclerViewHolder.tv_heightweight.setText("");
                    recyclerViewHolder.tv_nation.setText("");
                    recyclerViewHolder.tv_addressone.setVisibility(View.GONE);
                    recyclerViewHolder.tv_addresstwo.setVisibility(View.GONE);
                    recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                }
                if(studentUser.getStudentEducation() == null) {
                    recyclerViewHolder.tvEducation.setText("暂无");
                } else {
                    recyclerViewHolder.tvEducation.setText(studentUser.getStudentEducation().getEducation());
                }

                // Slashes are turned into dashes before strToDateLong parses the creation time.
                String replaceAll = dataList.get(i).getCreateTime().replaceAll("/", "-");
                recyclerViewHolder.tvTime.setText(TimeUtil.DateformatTime(TimeUtil.strToDateLong(replaceAll)));
                // status is an Integer, so a null value throws on unboxing and the outer catch
                // leaves the label as it was; 4 and 7 both show 关闭, and any unlisted value keeps
                // the row's previous text.
                if(status == 0){//未读
                    recyclerViewHolder.tvStatus.setText("未读");

                }else if(status==1){//已读
                    recyclerViewHolder.tvStatus.setText("已读");

                }else if(status==2){//选中
                    recyclerViewHolder.tvStatus.setText("已选");

                }else if(status==3){//放弃
                    recyclerViewHolder.tvStatus.setText("放弃");

                } else if(status == 9){//已放弃
                    recyclerViewHolder.tvStatus.setText("已放弃");

                }else if(status==8){ //撤回
                    recyclerViewHolder.tvStatus.setText("撤回");

                }else if(status==4){ //关闭
                    recyclerViewHolder.tvStatus.setText("关闭");

                } else if(status == 7) {
                    recyclerViewHolder.tvStatus.setText("关闭");
                }
            } else {
                // Without a student only these four texts are cleared; other views keep whatever
                // the recycled row showed before.
                recyclerViewHolder.tvStuName.setText("");
                recyclerViewHolder.tvSalary.setText("");
                recyclerViewHolder.tvTime.setText("");
                recyclerViewHolder.tvStatus.setText("");
            }
        } catch (Exception e) {
            // The failure is only printed; the row stays partly bound and later rows bind
            // normally.
            e.printStackTrace();
        }
        // Read back by onClick to report which row was tapped.
        recyclerViewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        // One row per list entry.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type, so every holder is a RecyclerViewHolder.
        return 1;
    }

    /**数据页的ViewHolder*/
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_projectType)
        TextView tv_projectType;
        @BindView(R.id.tv_addressone)
        TextView tv_addressone;
        @BindView(R.id.tv_addresstwo)
        TextView tv_addresstwo;
        @BindView(R.id.tv_addressthree)
        TextView tv_addressthree;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_heightweight)
        TextView tv_heightweight;
        @BindView(R.id.tv_nation)
        TextView tv_nation;
        @BindView(R.id.tv_postion_salary)
        TextView tvPostionSalary;
        /**
         * The same view object passed to super, which also stores it as the inherited itemView.
         */
        View itemView;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields through the generated binding class; they are null until
            // this runs.
            ButterKnife.bind(this, itemView);
            // Uses the enclosing adapter instance, so every row click ends up in onClick.
            itemView.setOnClickListener(SampleRecommedListAdapter.this);
        }



    }
}
