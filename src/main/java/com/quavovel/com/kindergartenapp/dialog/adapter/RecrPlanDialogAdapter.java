/*
 * Binds a list of RecrPlanDiaBean entries to rows of a RecyclerView. onCreateViewHolder inflates
 * adapter_recrplandialog_item and the holder caches its six views. onBindViewHolder takes the
 * nested student user from each entry and fills the name, sex, education, address, salary and head
 * picture. A tap on a row passes that student user to the registered listener. The adapter keeps
 * the list reference it was given, so the owner must call a notify method after changing that
 * list.
 */
package com.quavovel.com.kindergartenapp.dialog.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.RecrPlanUserBean;
import com.quavovel.com.kindergartenapp.dialog.bean.RecrPlanDiaBean;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import java.util.List;

/**
 * Prop：招聘计划推荐弹框里的学生列表
 * 每行显示头像、姓名、性别、学历、地址和薪资；点击行回调该行的学生。
 */
public class RecrPlanDialogAdapter extends RecyclerView.Adapter<RecrPlanDialogAdapter.RecyclerViewHolder> {

    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The list is stored as given rather than copied, and it may be null, in which case
     * getItemCount reports zero rows.
     */
    private List<RecrPlanDiaBean> dataList;

    public RecrPlanDialogAdapter(List<RecrPlanDiaBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recrplandialog_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        final RecrPlanUserBean user = dataList.get(position).getStudentUser();
        // Returning here skips every setter below, including the click handler, so a row is never
        // wired to report a null user.
        if (user == null) {
            return;
        }
        holder.tv_stuName.setText(user.getStudentName());
        holder.tv_sex.setText(StringUtils.getString(user.getStudentSex()));
        holder.tv_education.setText(StringUtils.getString(user.getStudentEducation()));
        holder.tv_adress.setText(StringUtils.getString(user.getAddress()));
        // 有发布薪资时显示发布薪资，否则显示期望薪资，都没有为面议
        String salary = !TextUtils.isEmpty(user.getReleaseNeedSalary()) ? user.getReleaseNeedSalary() : user.getSalary();
        holder.tv_salary.setText(TextUtils.isEmpty(salary) ? "面议" : "¥" + salary);
        if (!TextUtils.isEmpty(user.getStudentHeadPic())) {
            // The picture path is relative and gets joined to Constant.baseUrl with a slash; a
            // missing path loads the bundled default head, which also replaces any picture a
            // recycled holder was showing.
            ImageLoaderUtil.displayImage(holder.itemView.getContext(), Constant.baseUrl + "/" + user.getStudentHeadPic(), holder.iv_head, ImageLoaderUtil.getPhotoHeadImageOption());
        } else {
            holder.iv_head.setImageResource(R.mipmap.load_small_head);
        }
        // A new listener is set on every bind so the tap reports the user bound to this row now;
        // mOnItemClickListener is read at tap time, so it can be set after the rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(user);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(RecrPlanUserBean bean);
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_stuName;
        TextView tv_sex;
        TextView tv_education;
        TextView tv_adress;
        TextView tv_salary;

        /**
         * Each view is looked up once per holder here, so binding a recycled row does no
         * findViewById calls.
         */
        RecyclerViewHolder(View view) {
            super(view);
            iv_head = view.findViewById(R.id.iv_head);
            tv_stuName = view.findViewById(R.id.tv_stuName);
            tv_sex = view.findViewById(R.id.tv_sex);
            tv_education = view.findViewById(R.id.tv_education);
            tv_adress = view.findViewById(R.id.tv_adress);
            tv_salary = view.findViewById(R.id.tv_salary);
        }
    }
}
