/*
 * Shows a list of StudentUser records in a RecyclerView, one row per item, using a layout resource
 * the caller passes in. Each row shows a name, phone, head picture, education and personal
 * details, and a check box that reflects the item's isUIType flag. Tapping the check box or the
 * selection area makes that student the single selected one: the shared user field remembers the
 * last pick so its flag can be cleared, then every row is redrawn. Whole-row taps go to an
 * optional OnItemClickListener, with the position read back from the row's tag.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

import java.util.List;

public class LoadStuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Held by reference, so getDataList returns the same list and callers can read the isUIType
     * flags set by the rows.
     */
    private List<StudentUser> dataList;
    public List<StudentUser> getDataList() {
        return dataList;
    }



    /**
     * Layout used for every row. It must contain every view the holder binds, or binding fails
     * when a row is created.
     */
    private final int res;
    /**
     * While this is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;


    public LoadStuListAdapter( List<StudentUser> dataList, int res) {
        this.dataList = dataList;
         this.res = res;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the adapter position that onBindViewHolder stored on this row.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the image loads in onBindViewHolder. RecyclerView creates a holder before it
        // binds one, so this is set by then.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        //为子View设置点击监听
        v.setOnClickListener(this);
        return new RecyclerViewHolder(v);

    }
    /**
     * Sets the flag on every item but does not notify, so the caller must refresh the list. user
     * is not changed here.
     */
    public void selectAll(){
        if(null!=dataList)
        for (StudentUser item:dataList){
            item.isUIType=true;
        }
    }
    public void cancleAll(){
        if(null!=dataList)
            for (StudentUser item:dataList){
                item.isUIType=false;
            }
    }

    /**
     * The student last picked through a check box or the selection area, or null before any pick.
     * A new pick clears this one's flag.
     */
    public StudentUser user = null;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        // Any exception while filling the row is printed and the row is left partly filled. The
        // tag below is still set.
        try {
            final StudentUser studentUser=dataList.get(position);
            viewHolder.tvStuName.setText(studentUser.getStuName());
            viewHolder.tvCellphone.setText(studentUser.getCellphone());
            // The picture comes from the user's headPic, then the StudentInfo pic, then the
            // placeholder. Example: an empty headPic with an info pic "a.jpg" loads the base URL
            // plus "a.jpg".
            if(TextUtils.isEmpty(studentUser.getHeadPic())){
                if(studentUser.getStudentInfo()!=null){
                    String headPic= studentUser.getStudentInfo().getPic();
                    if(!TextUtils.isEmpty(headPic)){
                        ImageLoaderUtil.displayImage(mContext, "https://files.kindergarten.example/" + headPic, viewHolder.ivHead,
                                ImageLoaderUtil.getPhotoImageOption());
                    }else {
                        viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                    }
                }
                else {
                    viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            }else {
                ImageLoaderUtil.displayImage(mContext, "https://files.kindergarten.example/" + studentUser.getHeadPic(), viewHolder.ivHead,
                        ImageLoaderUtil.getPhotoImageOption());
            }
            // Education is hidden when absent, so a recycled row does not show another student's
            // value.
            StudentEducation studentEducation=studentUser.getStudentEducation();
            if(null!=studentEducation){
                viewHolder.tv_education.setVisibility(View.VISIBLE);
                viewHolder.tv_education.setText(studentEducation.getEducation());
            }else {
                viewHolder.tv_education.setVisibility(View.GONE);
            }

        // Without StudentInfo the detail fields are hidden and blanked. The two address fields are
        // only hidden.
        StudentInfo studentInfo=studentUser.getStudentInfo();
        if(null!=studentInfo){
            viewHolder.tv_sex.setVisibility(View.VISIBLE);
            viewHolder.tv_age.setVisibility(View.VISIBLE);
            viewHolder.tv_heightweight.setVisibility(View.VISIBLE);
            viewHolder.tv_nation.setVisibility(View.VISIBLE);

            // Appending "" makes a string. setText with a bare int would treat it as a resource
            // ID.
            viewHolder.tv_age.setText(studentInfo.getStuAge()+"");
            // For example, height 105 and weight "17.5" give "105cm/17.5kg".
            viewHolder.tv_heightweight.setText(studentInfo.getHeight()+"cm/"+studentInfo.getWeightStr()+"kg");
            viewHolder.tv_nation.setText(studentInfo.getNation());
            viewHolder.tv_sex.setText(studentInfo.getSex());
            viewHolder.tv_addressone.setVisibility(View.VISIBLE);
            viewHolder.tv_addresstwo.setVisibility(View.VISIBLE);
            // When province and city are equal, the city and region are shown. Otherwise the
            // province and city are shown. TextUtils.equals also treats two nulls as equal.
            if(TextUtils.equals(studentInfo.getProvince(), studentInfo.getCity())){
               viewHolder.tv_addressone.setText(studentInfo.getCity());
               viewHolder.tv_addresstwo.setText(studentInfo.getRegion());
            }else {
                viewHolder.tv_addressone.setText(studentInfo.getProvince());
                viewHolder.tv_addresstwo.setText(studentInfo.getCity());
            }
        }else {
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

            // Set on every bind because recycled rows would otherwise keep the previous item's
            // check state.
            viewHolder.cbCheck.setChecked(studentUser.isUIType);
            // Single selection: clear the previous pick, mark this student, remember it, then
            // redraw all rows so the old check box unticks.
            viewHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null!=user){
                        user.isUIType=false;
                    }
                    studentUser.isUIType=true;
                    user=studentUser;
                    notifyDataSetChanged();
                }
            });
            // Tapping the selection area has the same effect as tapping the check box.
            viewHolder.line_selectstu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null!=user){
                        user.isUIType=false;
                    }
                    studentUser.isUIType=true;
                    user=studentUser;
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try block, so onClick can still read a position for a row whose filling
        // failed.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type.
        return 1;
    }

    /**
     * The fields below are filled by LoadStuListAdapter$RecyclerViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_cellphone)
        TextView tvCellphone;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.line_selectstu)
        LinearLayout line_selectstu;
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


        /**
         * Hides RecyclerView.ViewHolder's own itemView field but holds the same view.
         */
        View itemView;


        RecyclerViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    //itemClickListener代码
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
