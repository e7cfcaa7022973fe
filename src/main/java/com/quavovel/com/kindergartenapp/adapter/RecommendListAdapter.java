/*
 * Shows a list of SchoolPractice records as RecyclerView rows and reports row taps to one
 * listener. onCreateViewHolder inflates a row, registers the adapter itself as the row's click
 * listener and binds the row's views through ButterKnife. onBindViewHolder fills the row from the
 * list entry and stores its position as the row view's tag, and onClick reads that tag back to
 * call the listener. Every row uses the same view type.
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
import com.quavovel.com.kindergartenapp.bean.AddressBean;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;

import java.util.ArrayList;

/*
* 推荐实习项目列表的数据展示
*
* */
public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Reassigned from the parent on each onCreateViewHolder call.
     */
    private Context mContext;
    /**
     * The same list object the constructor received; getItemCount and onBindViewHolder read it
     * directly.
     */
    private ArrayList<SchoolPractice> dataList;

    public RecommendListAdapter(ArrayList<SchoolPractice> dataList) {
        this.dataList = dataList;
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The tag is the position stored at the end of onBindViewHolder. The int cast unboxes it, so a
     * view with no tag would throw a NullPointerException here.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //getTag() ： 这个view我们在列表中设置为了position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Inflating with attachToRoot false lets the parent supply layout params, while RecyclerView
     * itself adds the view later.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_item, parent, false);
        // One adapter instance listens to every row, which is why onClick must tell rows apart by
        // their tag.
        inflate.setOnClickListener(this);
        return new RecyclerViewHolder(inflate);

    }


    /**
     * The cast holds because onCreateViewHolder only ever returns RecyclerViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;


        // Any exception while filling the row is caught, including an out-of-range position, a
        // null getter result or a date that cannot be handled. In that case the row is partly
        // filled and still gets its tag below.
        try {

            SchoolPractice schoolPractice = dataList.get(position);


            if (schoolPractice != null) {


                // A null or 0 top value hides the tv_studtype badge, and any other value, such as
                // 1, shows it. Both branches set visibility because rows are reused.
                if (schoolPractice.getTop() != null) {
                    if (schoolPractice.getTop() == 0) {
                        recyclerViewHolder.tv_studtype.setVisibility(View.GONE);
                    } else {
                        recyclerViewHolder.tv_studtype.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerViewHolder.tv_studtype.setVisibility(View.GONE);
                }


                //实习岗位
                schoolPractice.getProjectType();
                // The project type view is hidden on every row; the getter call above leaves the
                // views unchanged.
                recyclerViewHolder.tvProjectType.setVisibility(View.GONE);


                //实习岗位名称
                String projectName = schoolPractice.getProjectName();
                recyclerViewHolder.tvProjectName.setText(projectName);

                //是否有薪酬待遇，无薪酬时显示“面议”
                if (schoolPractice != null && schoolPractice.getSchoolPracticeSalary() != null&&schoolPractice.getSchoolPracticeSalary().getWhetherHaveSalary()==1){
                    if (schoolPractice.getPracticePayway()!=null){
                        if (TextUtils.isEmpty(schoolPractice.getPracticePayway().getTotalAmount())||"0".equals(schoolPractice.getPracticePayway().getTotalAmount())){
                            recyclerViewHolder.tvSalery.setText("面议");
                        }else{
                            recyclerViewHolder.tvSalery.setText(schoolPractice.getPracticePayway().getTotalAmount()+"元/月");
                        }
                    }else{
                        recyclerViewHolder.tvSalery.setText("面议");

                    }
                } else {
                    recyclerViewHolder.tvSalery.setText("面议");
                }


                String updateTime = schoolPractice.getUpdateTime();

                // The update time string is parsed to a date and then formatted for display. An
                // exception from either TimeUtil call lands in the catch below.
                String formattedDate = TimeUtil.DateformatTime(TimeUtil.strToDateLong(updateTime));


                recyclerViewHolder.tvDate.setText(formattedDate);

                String education = schoolPractice.getEducation();
                // The education label is shown only for non-empty text and otherwise set to GONE,
                // so a reused row never keeps an earlier entry's education visible.
                if (!TextUtils.isEmpty(education)) {
                    recyclerViewHolder.tv_requst_education.setVisibility(View.VISIBLE);
                    recyclerViewHolder.tv_requst_education.setText(schoolPractice.getEducation());
                } else {
                    recyclerViewHolder.tv_requst_education.setVisibility(View.GONE);
                }

                //地址
                if (schoolPractice.getSchoolMain() != null) {
                    String location = schoolPractice.getSchoolMain().getLocation();
                    if (!TextUtils.isEmpty(location)) {
                        //解析出地址
                        AddressBean addressBean = AddressResolutionUtils.addressBean(location);

                        recyclerViewHolder.tv_requst_addressone.setVisibility(View.VISIBLE);
                        recyclerViewHolder.tv_requst_addresstwo.setVisibility(View.VISIBLE);

                        // When the parsed province and city are equal strings, the row shows city
                        // and region; otherwise it shows province and city. The third address view
                        // is hidden in both cases. A null province would throw a
                        // NullPointerException into the catch.
                        if (addressBean.getProvince().equals(addressBean.getCity())) {
                            recyclerViewHolder.tv_requst_addressone.setText(addressBean.getCity());
                            recyclerViewHolder.tv_requst_addresstwo.setText(addressBean.getRegion());
                            recyclerViewHolder.tv_requst_addressthree.setVisibility(View.GONE);
                        } else {
                            recyclerViewHolder.tv_requst_addressone.setText(addressBean.getProvince());
                            recyclerViewHolder.tv_requst_addresstwo.setText(addressBean.getCity());
                            recyclerViewHolder.tv_requst_addressthree.setVisibility(View.GONE);
                        }
                    } else {
                        // With no location, all three address views are hidden so a reused row
                        // drops the previous address.
                        recyclerViewHolder.tv_requst_addressone.setVisibility(View.GONE);
                        recyclerViewHolder.tv_requst_addresstwo.setVisibility(View.GONE);
                        recyclerViewHolder.tv_requst_addressthree.setVisibility(View.GONE);
                    }
                } else {
                    recyclerViewHolder.tv_requst_addressone.setVisibility(View.GONE);
                    recyclerViewHolder.tv_requst_addresstwo.setVisibility(View.GONE);
                    recyclerViewHolder.tv_requst_addressthree.setVisibility(View.GONE);
                }
            }

        }catch (Exception e){
            // Only salary and name are blanked here; every other view keeps whatever the earlier
            // steps or a previous binding left in it.
            e.printStackTrace();

            recyclerViewHolder.tvSalery.setText("");
            recyclerViewHolder.tvProjectName.setText("");

        }





        // Set after the try block so every bound row has a tag, even when filling failed; onClick
        // depends on it.
        recyclerViewHolder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A single constant type means all rows share one pool of recycled holders.
        return 1;
    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view that super stores in ViewHolder's own itemView field.
         */
        View itemView;


        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_projectType)
        TextView tvProjectType;
        @BindView(R.id.tv_salery)
        TextView tvSalery;
        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_studtype)
        TextView tv_studtype;

        @BindView(R.id.tv_requst_addressone)
        TextView tv_requst_addressone;
        @BindView(R.id.tv_requst_addresstwo)
        TextView tv_requst_addresstwo;
        @BindView(R.id.tv_requst_addressthree)
        TextView tv_requst_addressthree;
        @BindView(R.id.tv_requst_education)
        TextView tv_requst_education;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields from itemView; this must happen before onBindViewHolder
            // reads any of them.
            ButterKnife.bind(this, itemView);

        }
    }
}
