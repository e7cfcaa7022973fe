/*
 * Lists kindergarten needs in a RecyclerView, using a row layout chosen by the caller. Each row
 * shows the project name, location, service fee, student count, salary, a joined list of skills
 * and the update time. These come from the need and from its optional practice, main and salary
 * parts. addMoreList prepends new entries to the shared list, and a tap on a row is reported with
 * the position stored in the row's tag.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolMain;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolSalaryInfo;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * The list handed to the constructor, changed through addMoreList or direct access. Callers
     * must notify the adapter after changing it.
     */
    public List<KindergartenNeed> AllList = new ArrayList<>();

    /**
     * res is the row layout id. It must contain all seven ids bound by the holder, or binding
     * fails when a row is created.
     */
    public RecruitmentListAdapter(List<KindergartenNeed> AllList, final int res) {
        this.AllList = AllList;
        this.res = res;
    }

    private final int res;

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Inserts each new entry at index 0, so a batch ends up reversed at the top: adding [a, b] to
     * [x] gives [b, a, x]. The adapter is not notified here.
     */
    public void addMoreList(List<KindergartenNeed> newDatas) {
        for (int i = 0; i < newDatas.size(); i++) {
            AllList.add(0, newDatas.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    private Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecyclerViewHolder hold;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                res, parent, false);
        hold = new RecyclerViewHolder(view);
        view.setOnClickListener(this);
        return hold;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        KindergartenNeed need = AllList.get(position);
        SchoolPractice schoolPractice = need.getSchoolPractice();
        SchoolMain schoolMain = need.getSchoolMain();
        SchoolSalaryInfo schoolSalaryInfo = need.getSchoolSalaryInfo();
        // A missing optional part leaves its text view unchanged.
        if (schoolPractice != null) {
            viewHolder.tvProjectName.setText(schoolPractice.getProjectName());
        }
        if (schoolMain != null) {
            viewHolder.tvAddress.setText(schoolMain.getLocation());
        }
        if (schoolSalaryInfo != null) {
            // The service fee is shown with a 元 suffix.
            viewHolder.tvManageFree.setText((schoolSalaryInfo.getServiceFee()) + "元");
        }
        viewHolder.tvNumber.setText(need.getStudentNum() + "个");
        String salary = need.getSalary();
        viewHolder.tvSalery.setText(salary + "元/月");

        // Skills are joined with "、" in a fixed order, and null ones are skipped. Dance "A" and
        // arts "B" give "A、B". With dance null the result starts with the separator, as in "、B".
        String ss = "";
        if (need.getDance() != null) {
            ss = need.getDance();
        }
        if (need.getArts() != null) {
            ss = ss + "、" + need.getArts();
        }
        if (need.getEnglish() != null) {
            ss = ss + "、" + need.getEnglish();
        }
        if (need.getSkidding() != null) {
            ss = ss + "、" + need.getSkidding();
        }
        if (need.getPiano() != null) {
            ss = ss + "、" + need.getPiano();
        }
        if (need.getElectronicOrgan() != null) {
            ss = ss + "、" + need.getElectronicOrgan();
        }
       if(need.getOther()!=null){
            ss= ss+"、"+need.getOther();
        }


        viewHolder.tvNb.setText(ss);
        // Slashes in the update time are shown as dashes.
        viewHolder.tvTime.setText(need.getUpdateTime().replaceAll("/", "-"));
        // The row's position becomes its tag, for onClick to read.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_nb)
        TextView tvNb;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_salery)
        TextView tvSalery;
        @BindView(R.id.tv_manageFree)
        TextView tvManageFree;
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }


}
