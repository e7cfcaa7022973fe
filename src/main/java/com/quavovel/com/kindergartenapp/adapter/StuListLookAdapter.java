/*
 * Shows students as rows in a RecyclerView, turning each StudentUser into a name, photo, profile
 * details, address, salary, education and up to two certificate badges. onCreateViewHolder
 * inflates the row layout, records the context and makes the adapter itself each row's click
 * listener. onBindViewHolder fills the row and stores the position as the row's tag; onClick reads
 * that tag back and reports it to the listener set by setOnItemClickListener. Rows are recycled,
 * so the bind code sets visibility and text on both sides of its branches rather than only when a
 * value exists.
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
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;

public class StuListLookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements  View.OnClickListener{
    /**
     * Null until setOnItemClickListener is called; clicks are silently ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created;
     * onBindViewHolder passes it to the image loader.
     */
    private Context mContext;
    /**
     * The caller's list is held directly; getItemCount and onBindViewHolder read it on every call.
     */
    private ArrayList<StudentUser> dataList ;
    public StuListLookAdapter(ArrayList<StudentUser> list) {
        this.dataList = list;

    }

    public  void setOnItemClickListener(OnItemClickListener listener){
     this.mOnItemClickListener = listener;
    }
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position stored by onBindViewHolder, so this reports the
            // position the row had at its last bind.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext=parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stulistlook_item, parent, false);
        // One listener, the adapter, serves every row; rows are told apart only by their tag.
        view.setOnClickListener(this);

        return new RecyclerViewHolder(view);
    }
    //普通类型的ViewHolder
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder1, int position) {
            RecyclerViewHolder holder=(RecyclerViewHolder)holder1;
            // position must be within dataList. A null element skips all filling, but the tag is
            // still set below.
            StudentUser studentUser = dataList.get(position);
        if (studentUser != null) {
            // The null checks come before the comparison with 0, because comparing the boxed id
            // with 0 unboxes it and would throw on null. The marker shows only for a non-null,
            // non-zero id.
            if(studentUser.getStudentuserKinderneed()!=null&&studentUser.getStudentuserKinderneed().getStudentDeliveryCooperId()!=null&&studentUser.getStudentuserKinderneed().getStudentDeliveryCooperId()!=0){
             holder.tv_studtype.setVisibility(View.VISIBLE);
         }else {
              holder.tv_studtype.setVisibility(View.GONE);
            }
            if(studentUser.getStudentCertificates()!=null&&studentUser.getStudentCertificates().size()>0){
                // The flags collect over all certificates. Type 1 with either of its two listed
                // names sets the first badge, and type 2 with either of its two names sets the
                // second; any other type or name changes nothing. Example: certificates of type 1
                // with a listed name and type 3 give first badge visible, second gone.
                boolean one_certificate=false;
                boolean two_certificate=false;
                for (StudentCertificate sc:studentUser.getStudentCertificates()) {
                  // The literal is on the left of equals, so a null certificate name counts as no
                  // match instead of throwing.
                  if(sc.getCertificateType()==1&&("已取证".equals(sc.getCertificateName())||"已考过,未取证".equals(sc.getCertificateName()))){
                      one_certificate=true;
                  }else  if(sc.getCertificateType()==2&&("已取证".equals(sc.getCertificateName())||"面试已过待取证".equals(sc.getCertificateName()))){
                      two_certificate=true;
                  }
                }
                if(one_certificate){
                    holder.iv_studcert_one.setVisibility(View.VISIBLE);
                }else {
                    holder.iv_studcert_one.setVisibility(View.GONE);
                }
                if(two_certificate){
                    holder.iv_studcert_two.setVisibility(View.VISIBLE);
                }else {
                    holder.iv_studcert_two.setVisibility(View.GONE);
                }
            }else {
                    holder.iv_studcert_one.setVisibility(View.GONE);
                    holder.iv_studcert_two.setVisibility(View.GONE);
                }

            holder.tvStuName.setText(studentUser.getStudentName());

            StudentInfo info = studentUser.getStudentInfo();
            String headPic = studentUser.getHeadPic();
            if (info != null) {
                // When info is present, a non-empty headPic wins; otherwise info.getPic() is used.
                if(!TextUtils.isEmpty(headPic)){
                    ImageLoaderUtil.displayImage(mContext, "https://oss.example/"+headPic, holder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                }else {
                    ImageLoaderUtil.displayImage(mContext, "https://oss.example/"+info.getPic(), holder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                }
                // These fields must be shown again here, because a recycled row may have been
                // hidden by the branch for a missing info.
                holder.tvSex.setVisibility(View.VISIBLE);
                holder.tv_age.setVisibility(View.VISIBLE);
                holder.tv_heightweight.setVisibility(View.VISIBLE);
                holder.tv_nation.setVisibility(View.VISIBLE);

                // The empty-string prefix turns the age into text. setText with a bare int would
                // be read as a string resource id.
                holder.tv_age.setText(""+info.getStuAge());
                // Example: height 110 and weight text "18.5" give "110cm/18.5kg".
                holder.tv_heightweight.setText(info.getHeight()+"cm/"+info.getWeightStr()+"kg");
                holder.tv_nation.setText(info.getNation());
                holder.tvSex.setText(info.getSex());
                // With a non-null, non-zero practice school id, the address comes from the
                // school's location. Otherwise it comes from the student's own address.
                if(studentUser.getSchoolPracticeId()!=null&&studentUser.getSchoolPracticeId()!=0){
                    if(studentUser.getSchoolMain()!=null&&!TextUtils.isEmpty(studentUser.getSchoolMain().getLocation())){
                        // The province is dereferenced without a check, so this relies on
                        // addressBean returning a bean whose province is non-null.
                        AddressBean addressBean = AddressResolutionUtils.addressBean(studentUser.getSchoolMain().getLocation());
                        holder.tv_addressone.setVisibility(View.VISIBLE);
                        holder.tv_addresstwo.setVisibility(View.VISIBLE);
                        // When the parsed province equals the city, the first label shows the city
                        // and the second the region. Otherwise they show province and city.
                        // Example: province "A", city "A", region "B" give "A" and "B". The third
                        // label stays hidden either way.
                        if (addressBean.getProvince().equals(addressBean.getCity())){
                            holder.tv_addressone.setText(addressBean.getCity());
                            holder.tv_addresstwo.setText(addressBean.getRegion());
                            holder.tv_addressthree.setVisibility(View.GONE);
                        }else {
                            holder.tv_addressone.setText(addressBean.getProvince());
                            holder.tv_addresstwo.setText(addressBean.getCity());
                            holder.tv_addressthree.setVisibility(View.GONE);
                        }
                    }else {
                        holder.tv_addressone.setVisibility(View.GONE);
                        holder.tv_addresstwo.setVisibility(View.GONE);
                        holder.tv_addressthree.setVisibility(View.GONE);
                    }
                }else {

                    if(!TextUtils.isEmpty(info.getAddress())){
                        AddressBean addressBean = AddressResolutionUtils.addressBean(info.getAddress());
                        holder.tv_addressone.setVisibility(View.VISIBLE);
                        holder.tv_addresstwo.setVisibility(View.VISIBLE);
                        if (addressBean.getProvince().equals(addressBean.getCity())){
                            holder.tv_addressone.setText(addressBean.getCity());
                            holder.tv_addresstwo.setText(addressBean.getRegion());
                            holder.tv_addressthree.setVisibility(View.GONE);
                        }else {
                            holder.tv_addressone.setText(addressBean.getProvince());
                            holder.tv_addresstwo.setText(addressBean.getCity());
                            holder.tv_addressthree.setVisibility(View.GONE);
                        }
                    }else {
                        holder.tv_addressone.setVisibility(View.GONE);
                        holder.tv_addresstwo.setVisibility(View.GONE);
                        holder.tv_addressthree.setVisibility(View.GONE);
                    }

                }
            } else {
                if(!TextUtils.isEmpty(headPic)){
                    ImageLoaderUtil.displayImage(mContext, "https://oss.example/"+headPic, holder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                }else {
                    // Clears the image so a recycled row doesn't keep an earlier student's photo.
                    holder.ivHead.setImageDrawable(null);
                }
                holder.tv_addressone.setVisibility(View.GONE);
                holder.tv_addresstwo.setVisibility(View.GONE);
                holder.tv_addressthree.setVisibility(View.GONE);
                holder.tvSex.setVisibility(View.GONE);
                holder.tv_age.setVisibility(View.GONE);
                holder.tv_heightweight.setVisibility(View.GONE);
                holder.tv_nation.setVisibility(View.GONE);

                // Text is cleared as well as hidden, so a later bind cannot show an old value
                // before new text is set.
                holder.tvSex.setText("");
                holder.tv_age.setText("");
                holder.tv_heightweight.setText("");
                holder.tv_nation.setText("");
            }

            // An amount is shown only when the salary flag is exactly 1, a pay-way exists and its
            // total amount is non-empty. Every other case falls back to the same fixed text.
            // Example: flag 1 with amount "3000" gives "¥3000"; flag 0 or a null flag gives the
            // fixed text.
            if(studentUser.getPracticeSalary()!=null&&(studentUser.getPracticeSalary().getWhetherHaveSalary()!=null&&studentUser.getPracticeSalary().getWhetherHaveSalary()==1)){
               if(studentUser.getPracticePayway()!=null){
                   if(TextUtils.isEmpty(studentUser.getPracticePayway().getTotalAmount())){
                       holder.tvSalary.setText("面议");
                   }else {
                       holder.tvSalary.setText("¥"+studentUser.getPracticePayway().getTotalAmount());
                   }
               }else {
                   holder.tvSalary.setText("面议");

               }
            }else {
                holder.tvSalary.setText("面议");
            }

            // Without education data, a placeholder is shown and the major label keeps only its
            // prefix.
            if (studentUser.getStudentEducation() == null) {
                holder.tvEducation.setText("暂无");
                holder.tvPostionSalary.setText("专业：");
            } else {
                holder.tvEducation.setText(studentUser.getStudentEducation().getEducation());
                holder.tvPostionSalary.setText("专业："+studentUser.getStudentEducation().getMajor());
            }

        }
        // Set even when the student is null, so onClick's cast always finds an Integer once the
        // row has been bound.
        holder.itemView.setTag(position);
    }
    @Override
    public int getItemViewType(int position) {
        // Only one row type exists; onCreateViewHolder ignores viewType and always builds the same
        // holder.
        return 1;//1普通类型
    }
    @Override
    public int getItemCount() {
        // dataList must not be null, or this throws.
        return dataList.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the matching ViewBinding class.
     * The ids listed here must match those it looks up.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Hides the inherited itemView field. After the constructor, both refer to the same row
         * view, and holder.itemView in onBindViewHolder resolves to this one.
         */
        View itemView;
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
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_addressone)
        TextView tv_addressone;
        @BindView(R.id.tv_addresstwo)
        TextView tv_addresstwo;
        @BindView(R.id.tv_addressthree)
        TextView tv_addressthree;
        @BindView(R.id.tv_postion_salary)
        TextView tvPostionSalary;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_studtype)
        TextView tv_studtype;

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_studcert_one)
        ImageView iv_studcert_one;
        @BindView(R.id.iv_studcert_two)
        ImageView iv_studcert_two;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Must run after super; it throws if any annotated id is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row view and the position read from its tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
