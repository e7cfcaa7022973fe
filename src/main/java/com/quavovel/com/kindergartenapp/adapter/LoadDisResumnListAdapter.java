/*
 * Shows StudentuserKinderneed entries as rows of a RecyclerView and passes row taps on to a
 * listener. The rows live in AllList. onCreateViewHolder inflates the same layout for every row,
 * makes this adapter each row's click listener and records the Context that onBindViewHolder later
 * needs for colors and image loading. onBindViewHolder fills a RecyclerViewHolder from one entry
 * (applied post, salary, certificate icons, personal details, address, education, time and a
 * status label) and stores the position as the row's tag, which onClick reads back to call
 * OnItemClickListener.onItemClick. Holders are reused, so many views are set on both sides of a
 * check and an earlier row's values are not left behind.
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
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LoadDisResumnListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements View.OnClickListener{
    private Context mContext;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Backs every row, and getItemCount and onBindViewHolder both index into it. It is public, so
     * callers can read or change it directly. The constructor copies the given references into
     * this new list, so later changes to the caller's list are not seen here.
     */
    public List<StudentuserKinderneed> AllList = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called, and while it is null a tap does nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * A null list leaves the adapter with no rows.
     */
    public LoadDisResumnListAdapter(List<StudentuserKinderneed> mlist) {
        if (mlist != null) AllList.addAll(mlist);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public void onClick(View v) {
        // The position comes from the tag that onBindViewHolder sets on each row view.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(v,(Integer) v.getTag());
    }
    /**
     * Inserts each entry at the front one at a time, so a batch ends up reversed above the
     * existing rows. With AllList [x] and mlist [a, b], inserting a gives [a, x] and then
     * inserting b gives [b, a, x]. mlist must not be null. Only the list changes here, and the
     * RecyclerView shows the new rows once the adapter is notified.
     */
    public  void addMoreList(List<StudentuserKinderneed> mlist){
        //刷新数据
        for (int i = 0; i <mlist.size() ; i++) {
            AllList.add(0,mlist.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Kept for onBindViewHolder, which needs a Context for colors and image loading.
       // RecyclerView creates a holder before it binds one, so this field is set by the time it is
       // read.
       mContext= parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adatper_sturecivelistlook_item, parent, false);
        // Every row view shares this adapter as its click listener, and onClick tells the rows
        // apart only by their tag.
        v.setOnClickListener(this);
        return  new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        // An exception anywhere below is printed and the rest of this row's filling is skipped.
        // Views not yet reached keep whatever the reused holder last showed. The tag is still set
        // after the block.
        try {
            StudentuserKinderneed studentuserKinderneed= AllList.get(position);
            // status is an Integer, and the status checks further down compare it by unboxing.
            Integer status=studentuserKinderneed.getStatus();
            StudentUser studentUser=studentuserKinderneed.getStudentUser();
            KindergartenNeed kindergartenNeed=studentuserKinderneed.getNeed();
            // The project type label is shown only when the entry has an enjoy value. Its text is
            // not set here.
            if(studentuserKinderneed.getEnjoy()==null){
                recyclerViewHolder.tv_projectType.setVisibility(View.GONE);
            }else{
                recyclerViewHolder.tv_projectType.setVisibility(View.VISIBLE);
            }
           if(studentuserKinderneed!=null){
               // A null post shows as the text "null" after the prefix, because Java string
               // concatenation turns a null into that text.
               recyclerViewHolder.tvPostionSalary.setText("应聘职位："+studentuserKinderneed.getPost());
           }else{
               recyclerViewHolder.tvPostionSalary.setText("应聘职位："+""  );
           }

            // The salary is cleared and shown first because the status branches at the end hide it
            // for several statuses. Without this reset, a reused holder would keep that hidden
            // state or an old amount.
            recyclerViewHolder.tvSalary.setText("");
            recyclerViewHolder.tvSalary.setVisibility(View.VISIBLE) ;
            if(kindergartenNeed!=null){
                try {
                    // Only formulateType 1 shows the release salary with a monthly suffix, so 3000
                    // becomes "3000元/月". A null or any other type shows "面议".
                    if(kindergartenNeed.getFormulateType()!=null&&kindergartenNeed.getFormulateType()==1){
                        recyclerViewHolder.tvSalary.setText(kindergartenNeed.getReleaseSalary()+"元/月");
                    }else{
                        recyclerViewHolder.tvSalary.setText("面议");
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
            if(studentUser!=null){
                if(studentUser.getStudentCertificates()!=null&&studentUser.getStudentCertificates().size()>0){
                    // Each flag turns on when any certificate of its type carries one of its two
                    // accepted names. Later certificates never turn a flag off, so the order of
                    // the list does not change the result.
                    boolean isshowstient=false;
                    boolean isshowstienttwo=false;
                    for (StudentCertificate studentCertificate: studentUser.getStudentCertificates()) {
                        if(studentCertificate.getCertificateType()==1){
                            //根据证书名字判断获没获得该证书
                            if("已取证".equals(studentCertificate.getCertificateName())){
                                isshowstient=true;
                            }else if("已考过,未取证".equals(studentCertificate.getCertificateName())){
                                isshowstient=true;
                            }
                        }else if(studentCertificate.getCertificateType()==2){
                            if("已取证".equals(studentCertificate.getCertificateName())){
                                isshowstienttwo=true;
                            }else if("面试已过待取证".equals(studentCertificate.getCertificateName())){
                                isshowstienttwo=true;
                            }

                        }
                    }
                    // Both icons are set on either outcome, so a reused holder does not keep an
                    // earlier row's icons.
                    if(isshowstient){
                        recyclerViewHolder.iv_studcert_one.setVisibility(View.VISIBLE);
                    }else{
                        recyclerViewHolder.iv_studcert_one.setVisibility(View.GONE);
                    }
                    if(isshowstienttwo){
                        recyclerViewHolder.iv_studcert_two.setVisibility(View.VISIBLE);
                    }else{
                        recyclerViewHolder.iv_studcert_two.setVisibility(View.GONE);
                    }
                }else{
                    // A user with no certificate list, or an empty one, gets both icons hidden.
                    recyclerViewHolder.iv_studcert_one.setVisibility(View.GONE);
                    recyclerViewHolder.iv_studcert_two.setVisibility(View.GONE);

                }
            // studentUser is known to be non-null inside this branch, and everything down to its
            // closing else relies on that.
            recyclerViewHolder.tvStuName.setText(studentUser.getStudentName()) ;
            StudentInfo studentInfo=studentUser.getStudentInfo();
            String cilcehead= studentUser.getHeadPic();
            // The head picture and personal details are filled only when studentInfo exists. The
            // user's own head picture is used first and the info's pic is the fallback. Either
            // path is appended to the same URL prefix and loaded with the photo image options.
            if(studentInfo!=null){
                if(!TextUtils.isEmpty(cilcehead)){
                    String simplbead="https://oss-bucket.example/"+cilcehead;
                    ImageLoaderUtil.displayImage(mContext,simplbead,
                            recyclerViewHolder.ivHead,
                            ImageLoaderUtil.getPhotoImageOption());
                }else{
                    String simplbead="https://oss-bucket.example/"+studentInfo.getPic();
                    ImageLoaderUtil.displayImage(mContext,simplbead,
                            recyclerViewHolder.ivHead,
                            ImageLoaderUtil.getPhotoImageOption());
                }
                recyclerViewHolder.tvSex.setVisibility(View.VISIBLE);
                recyclerViewHolder.tv_age.setVisibility(View.VISIBLE);
                recyclerViewHolder.tv_heightweight.setVisibility(View.VISIBLE);
                recyclerViewHolder.tv_nation.setVisibility(View.VISIBLE);

                recyclerViewHolder.tv_age.setText(studentInfo.getStuAge()+"") ;
                // A height of 165 and a weight string of "50" produce "165cm/50kg".
                recyclerViewHolder.tv_heightweight.setText(studentInfo.getHeight()+"cm/"+studentInfo.getWeightStr()+"kg") ;
                recyclerViewHolder.tv_nation.setText(studentInfo.getNation()) ;
                recyclerViewHolder.tvSex.setText(studentInfo.getSex()) ;
                recyclerViewHolder.tvSex.setText(studentInfo.getSex()) ;
                //根据实习生类型显示地址信息是否为空,
                if(studentUser.getSchoolPracticeId()!=null&&studentUser.getSchoolPracticeId()!=0){
                    if(studentuserKinderneed.getSchoolMain()!=null&&!TextUtils.isEmpty(studentuserKinderneed.getSchoolMain().getLocation())){
                        try{
                            AddressBean addressBean= AddressResolutionUtils.addressBean(studentuserKinderneed.getSchoolMain().getLocation());
                            recyclerViewHolder.tv_addressone.setVisibility(View.VISIBLE);
                            recyclerViewHolder.tv_addresstwo.setVisibility(View.VISIBLE);
                            // When the province equals the city, the labels show city then region,
                            // so the same name is not printed twice. For example, province and
                            // city both "上海" with region "浦东" show "上海" and then "浦东". Otherwise
                            // the labels show province then city. The third label stays hidden in
                            // both cases.
                            if(addressBean.getProvince().equals(addressBean.getCity())){
                                recyclerViewHolder.tv_addressone.setText(addressBean.getCity());
                                recyclerViewHolder.tv_addresstwo.setText(addressBean.getRegion());
                                recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                            }else{
                                recyclerViewHolder.tv_addressone.setText(addressBean.getProvince());
                                recyclerViewHolder.tv_addresstwo.setText(addressBean.getCity());
                                recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                            }

                        }catch (Exception ex){
                            // A location that cannot be parsed hides all three address labels
                            // instead of leaving partial text.
                            ex.printStackTrace();
                            recyclerViewHolder.tv_addressone.setVisibility(View.GONE);
                            recyclerViewHolder.tv_addresstwo.setVisibility(View.GONE);
                            recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                        }
                    }else{
                        recyclerViewHolder.tv_addressone.setVisibility(View.GONE);
                        recyclerViewHolder.tv_addresstwo.setVisibility(View.GONE);
                        recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                    }

                }else{
                    // Unlike the school branch, a parse failure here is not caught locally. It
                    // reaches the outer catch and ends the filling of this row.
                    if(!TextUtils.isEmpty(studentInfo.getAddress())){
                        AddressBean addressBean= AddressResolutionUtils.addressBean(studentInfo.getAddress());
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
                    }else{
                        recyclerViewHolder.tv_addressone.setVisibility(View.GONE);
                        recyclerViewHolder.tv_addresstwo.setVisibility(View.GONE);
                        recyclerViewHolder.tv_addressthree.setVisibility(View.GONE);
                    }
                }
            }else{
                // Without studentInfo, the personal fields are both hidden and emptied, so a
                // reused holder shows none of an earlier student's details.
                recyclerViewHolder.tvSex.setVisibility(View.GONE);
                recyclerViewHolder.tv_age.setVisibility(View.GONE);
                recyclerViewHolder.tv_heightweight.setVisibility(View.GONE);
                recyclerViewHolder.tv_nation.setVisibility(View.GONE);

                recyclerViewHolder.tvSex.setText("") ;
                recyclerViewHolder.tv_age.setText("") ;
                recyclerViewHolder.tv_heightweight.setText("") ;
                recyclerViewHolder.tv_nation.setText("") ;
            }
            }else{
                // When the entry has no studentUser, only the name is cleared.
                recyclerViewHolder.tvStuName.setText("");
            }
            // Education set on the entry itself takes priority. Otherwise the user's overall
            // education is used, and when neither exists the label shows "暂无".
            if(studentuserKinderneed.getStudentEducation()==null){
                //学生总的学历信息
                if(studentUser!=null&&studentUser.getStudentEducation()!=null){
                    recyclerViewHolder.tvEducation.setText(studentUser.getStudentEducation().getEducation());
                }else{
                    recyclerViewHolder.tvEducation.setText("暂无");
                }
            }else{
                recyclerViewHolder.tvEducation.setText(studentuserKinderneed.getStudentEducation().getEducation());

            }

            // Slashes in createTime become dashes before TimeUtil.strToDateLong parses the text,
            // and the parsed date is then formatted by TimeUtil.DateformatTime. A null createTime
            // throws here and is caught below.
            String str=  AllList.get(position).getCreateTime().replaceAll("/","-");
            recyclerViewHolder.tvTime.setText(TimeUtil.DateformatTime(TimeUtil.strToDateLong(str)));

                    // The wait-selected check comes first. A non-zero isWaitSelected shows "待选"
                    // unless the status is 2, 3 or 7, which fall through to their own labels. For
                    // example, isWaitSelected 1 with status 1 shows "待选" rather than "已读", while
                    // isWaitSelected 1 with status 3 shows "放弃". A null status throws on unboxing
                    // and is caught below.
                    if(studentuserKinderneed.getIsWaitSelected()!=0&&(!(status==2|| status==7)&&  status != 3)){
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));

                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("待选");
                    }else if(status ==0){//未读
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("未读");
                    }else if(status ==1){//已读
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("已读");
                    }else if(status ==2){//已选
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("已选");
                    } else if(status ==3){//放弃
                        // Statuses 3, 9, 8, 4 and 7 dim the label and the name to app_textColor_99
                        // and hide the salary. Statuses 0 to 2 keep app_textColor_33 and leave the
                        // salary visible.
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("放弃");
                        recyclerViewHolder.tvSalary.setVisibility(View.GONE);
                    }else if(status ==9){//已放弃
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("已放弃");
                        recyclerViewHolder.tvSalary.setVisibility(View.GONE);
                    }else if(status == 8){//撤回
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("撤回");
                        recyclerViewHolder.tvSalary.setVisibility(View.GONE);

                    }else if(status ==4 ){//关闭
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("关闭");
                        recyclerViewHolder.tvSalary.setVisibility(View.GONE);
                    }else if(status ==7){//关闭
                        // Status 7 reaches this branch only when isWaitSelected is 0 or when the
                        // wait check excludes it, and it shows the same "关闭" text as status 4.
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tvStatus.setText("关闭");
                        recyclerViewHolder.tvSalary.setVisibility(View.GONE);
                    }


        }catch (Exception ex){
            ex.printStackTrace();
        }
        // The tag is set outside the try block, so even a row whose filling failed still carries
        // its position for onClick.
        recyclerViewHolder.itemView.setTag(position);

    }
    /**
     * ButterKnife.bind in the constructor fills these fields through the generated binding class.
     * That class assigns them directly, so they cannot be private. They stay set for as long as
     * the holder is reused.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_projectType)
        TextView tv_projectType;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_postion_salary)
        TextView tvPostionSalary;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.iv_studcert_one)
        ImageView iv_studcert_one;
        @BindView(R.id.iv_studcert_two)
        ImageView iv_studcert_two;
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

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single layout from onCreateViewHolder, so the view type is a
        // constant.
        return 1;
    }
    @Override
    public int getItemCount() {
        // The row count is always the current size of AllList, including any direct edits a caller
        // has made to the public list.
        return AllList.size();
    }

    /**
     * Receives the tapped row view and the adapter position that was stored as that view's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
