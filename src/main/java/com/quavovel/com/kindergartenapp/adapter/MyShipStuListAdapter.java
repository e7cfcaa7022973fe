/*
 * Shows a list of StudentUser rows in a RecyclerView. Each row gets a status label, name, entry
 * date, photo, education and personal and address details, and fields with no data are hidden.
 * onCreateViewHolder saves the parent's Context, and onBindViewHolder later uses it to load
 * images. onBindViewHolder tags each row's root view with its position, and the adapter itself is
 * the click listener. onClick reads that tag back and forwards it to the OnItemClickListener
 * registered by the caller.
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
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class MyShipStuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * Chooses the status label: 0 selects the first text, and any other value selects the second.
     * A null value makes the unboxing in onBindViewHolder throw; that exception is caught and the
     * row keeps whatever it showed before.
     */
    private Integer type=0;
    /**
     * Used directly, without a copy; getItemCount calls size() on it, so it must not be null.
     */
    private List<StudentUser> dataList;
    /**
     * Set in onCreateViewHolder, so it is only valid once at least one row has been created.
     */
    private Context mContext;
    public MyShipStuListAdapter(List<StudentUser> dataList) {
        this.dataList = dataList;
    }
    /**
     * type   0  实习, otherwise 离职
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Tells the click callback which part was tapped: PRACTISE for a view with id recycler_view,
     * ITEM for any other view.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    //define interface
    public  interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The tag must be the Integer position set in onBindViewHolder, and it is read before the
        // listener check. An untagged view would fail the cast even when no listener is
        // registered.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            switch (view.getId()){
                case R.id.recycler_view:
                    mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
                    break;
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for the ImageLoaderUtil calls in onBindViewHolder, which receive no parent.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myshipstu_item,
                parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RecyclerViewHolder.
        final RecyclerViewHolder viewHolder= (RecyclerViewHolder) holder;
        // Any exception while binding is printed and the rest of the fill is skipped, but the
        // position tag is still set afterwards, so clicks keep working.
        try {
            if(type==0){
                //实习
                viewHolder.tvStatus.setText("实习");
            }else{
                //离职
                viewHolder.tvStatus.setText("离职");
            }
            // A null entry skips all remaining fields, so a recycled holder keeps the previous
            // student's text and image.
            final StudentUser studentUser = dataList.get(position);
            if(studentUser!=null){
                viewHolder.tvStuName.setText(studentUser.getStuName());
                // The entry date is only written when record time is present; otherwise a recycled
                // row keeps its old date.
                if(studentUser.getStudentRecordTime()!=null){
                    viewHolder.tvCreatetime.setText(studentUser.getStudentRecordTime().getEnterKinderTime());
                }
                StudentInfo studentInfo=studentUser.getStudentInfo();
                // Photo choice: headPic first, then studentInfo's pic, otherwise the placeholder.
                // For example, headPic "a.jpg" loads the file base URL followed by "a.jpg".
                if(TextUtils.isEmpty(studentUser.getHeadPic())){
                    if(studentInfo!=null){
                        String pic=studentInfo.getPic();
                        if(!TextUtils.isEmpty(pic)) {
                            String iconUrl = "https://files.app-storage.example/" + pic;
                            ImageLoaderUtil.displayImage(mContext, iconUrl, viewHolder.ivLogo,
                                    ImageLoaderUtil.getPhotoImageOption());
                        }else{
                            viewHolder.ivLogo.setImageResource(R.mipmap.load_small);
                        }
                    }else{
                        viewHolder.ivLogo.setImageResource(R.mipmap.load_small);
                    }
                }else {
                    String iconUrl = "https://files.app-storage.example/" + studentUser.getHeadPic();
                    ImageLoaderUtil.displayImage(mContext, iconUrl, viewHolder.ivLogo,
                            ImageLoaderUtil.getPhotoImageOption());
                }

                // Both branches set visibility because holders are reused; a row without education
                // must hide a view that an earlier row showed.
                StudentEducation  studentEducation=studentUser.getStudentEducation();
                if(studentEducation!=null){
                    viewHolder.tv_education.setVisibility(View.VISIBLE);
                    viewHolder.tv_education.setText(studentEducation.getEducation());
                }else{
                    viewHolder.tv_education.setVisibility(View.GONE);
                }
                if(studentInfo!=null){
                    viewHolder.tv_sex.setVisibility(View.VISIBLE);
                    viewHolder.tv_age.setVisibility(View.VISIBLE);
                    viewHolder.tv_heightweight.setVisibility(View.VISIBLE);
                    viewHolder.tv_nation.setVisibility(View.VISIBLE);
                    // Appending "" turns the age into a string. The next line formats, for
                    // example, height 110 and weight "20" as "110cm/20kg".
                    viewHolder.tv_age.setText(studentInfo.getStuAge()+"");
                    viewHolder.tv_heightweight.setText(studentInfo.getHeight()+"cm/"+studentInfo.getWeightStr()+"kg");
                    viewHolder.tv_nation.setText(studentInfo.getNation());
                    viewHolder.tv_sex.setText(studentInfo.getSex());
                    viewHolder.tv_addressone.setVisibility(View.VISIBLE);
                    viewHolder.tv_addresstwo.setVisibility(View.VISIBLE);
                    // When province and city are the same name, city and region are shown so the
                    // name does not appear twice. Otherwise province and city are shown.
                    if(TextUtils.equals(studentInfo.getProvince(), studentInfo.getCity())){
                        viewHolder.tv_addressone.setText(studentInfo.getCity());
                        viewHolder.tv_addresstwo.setText(studentInfo.getRegion());
                    }else{
                        viewHolder.tv_addressone.setText(studentInfo.getProvince());
                        viewHolder.tv_addresstwo.setText(studentInfo.getCity());
                    }
                }else{
                    // With no studentInfo, the address views are hidden, and the four detail views
                    // are hidden and also emptied.
                    viewHolder.tv_addressone.setVisibility(View.GONE);
                    viewHolder.tv_addresstwo.setVisibility(View.GONE);
                    viewHolder.tv_sex.setVisibility(View.GONE);
                    viewHolder.tv_age.setVisibility(View.GONE);
                    viewHolder.tv_heightweight.setVisibility(View.GONE);
                    viewHolder.tv_nation.setVisibility(View.GONE);
                    viewHolder.tv_sex.setText("");
                    viewHolder.tv_age.setText("");
                    viewHolder.tv_heightweight.setText("");
                    viewHolder.tv_nation.setText("");
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        //给子View设置Tag,这里的View是每个Item的实例
        viewHolder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list; unlike the other adapters, a null list is
        // not treated as zero.
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, so the value only needs to be constant.
        return 1;
    }


    /**
     * Declared as an inner class, not static, so the constructor can register the enclosing
     * adapter as the click listener.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        CircleImageView ivLogo;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_createtime)
        TextView tvCreatetime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_heightweight)
        TextView tv_heightweight;
        @BindView(R.id.tv_nation)
        TextView tv_nation;
        @BindView(R.id.tv_education)
        TextView tv_education;
        @BindView(R.id.tv_addressone)
        TextView tv_addressone;
        @BindView(R.id.tv_addresstwo)
        TextView tv_addresstwo;
        @BindView(R.id.line_myshipstuone)
        LinearLayout line_myshipstuone;
        /**
         * Refers to the same object as the public itemView inherited from ViewHolder.
         */
        View itemView;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the fields annotated with @BindView through the generated binding class; this
            // must come after super so the fields can be reached.
            ButterKnife.bind(this, itemView);
            //给View控件设置点击效果
            itemView.setOnClickListener(MyShipStuListAdapter.this);
        }
    }
}
