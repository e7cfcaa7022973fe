/*
 * Shows contact-request notices from a caller-owned list of ViewContactBean, inflating each row
 * from a layout id chosen by the caller. Binding fills in the time, a fixed title, the student's
 * name, school and phone, and a status label chosen by getIsViewContact. Tapping the phone row
 * opens a CommomDialog asking for confirmation. On confirm, the phone number is called directly if
 * CALL_PHONE is granted; otherwise the permission is requested. mContext is captured in
 * onCreateViewHolder and used while binding and by the click handlers, which RecyclerView always
 * calls after at least one holder has been created.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.ViewContactBean;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import java.util.List;

public class StudPhoneListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * Kept as passed in, not copied; a null list shows zero rows.
     */
    private List<ViewContactBean> dataList;
    /**
     * Layout inflated for every row; it must contain every id that the holder binds.
     */
    private final int res;
    /**
     * Taken from the parent on each holder creation and used for colours, the dialog, the
     * permission check and startActivity. If the permission is missing, it must also be an
     * Activity, because the request casts it to one.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public StudPhoneListAdapter(List<ViewContactBean> dataList, int res) {
        this.dataList = dataList;
        this.res = res;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(res, parent,false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        try {

            // A bad position or a null list throws here and is caught by the outer try, which
            // skips the rest of the binding except the tag.
            final ViewContactBean viewContactBean = dataList.get(i);

            //信息时间
            String time = viewContactBean.getUpdateTime();
            viewHolder.tvTime.setText(time);

           viewHolder.tvTitle.setText("申请联系方式通知");
           viewHolder.tv_stud_name.setText(viewContactBean.getStudentName());

           viewHolder.tv_stud_school.setText(viewContactBean.getSchoolName());

           // Status mapping: 2 shows 不同意 in blue and hides the phone row; 1 shows 同意 in the theme
           // colour; any other value, such as 0, shows 待审核 in the theme colour. The last two both
           // show the phone row. Each branch sets visibility itself because recycled holders keep
           // the previous row's state.
           if (viewContactBean.getIsViewContact() == 2){

               viewHolder.tv_bottom_type.setText("不同意");
               viewHolder.line_stud_phone.setVisibility(View.GONE);
               viewHolder.tv_bottom_type.setTextColor(mContext.getResources().getColor(R.color.app_blue));

           }else if (viewContactBean.getIsViewContact() == 1){

               viewHolder.line_stud_phone.setVisibility(View.VISIBLE);
               viewHolder.tv_bottom_type.setText("同意");
               viewHolder.tv_bottom_type.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
           }else {

               viewHolder.line_stud_phone.setVisibility(View.VISIBLE);
               viewHolder.tv_bottom_type.setText("待审核");
               viewHolder.tv_bottom_type.setTextColor(mContext.getResources().getColor(R.color.colorTheme));

           }

            // The inner try keeps a failure in the phone part from skipping the status that was
            // already set.
            try {

                // Captured as final so the click handler dials the number of the row bound last,
                // even after the holder is recycled and rebound.
                final String content = viewContactBean.getStudentCellphone();
                viewHolder.tv_stud_phone.setText(content);

                viewHolder.line_stud_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final CommomDialog dialog = new CommomDialog(mContext, R.style.dialog, "您确定拨打电话么？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String inputContent) {
                                if (confirm) {
                                    dialog.dismiss();
                                    // ACTION_CALL dials directly without opening the dialer, which
                                    // is why CALL_PHONE is checked first.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                            + content));
                                    // Without the permission, the handler requests it with request
                                    // code 0 and returns without calling; only a later confirm,
                                    // made once the permission is held, starts the call.
                                    if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission
                                            .CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{android.Manifest
                                                .permission.CALL_PHONE}, 0);
                                        return;
                                    }


                                    mContext.startActivity(intent);
                                }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setTitle("提示").setNegativeButtonInV(true);

                        dialog.show();
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }







        } catch (Exception e) {
            e.printStackTrace();
        }
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * The fields are filled by StudPhoneListAdapter$RecyclerViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_stud_name)
        TextView tv_stud_name;
        @BindView(R.id.tv_stud_school)
        TextView tv_stud_school;
        @BindView(R.id.tv_stud_phone)
        TextView tv_stud_phone;
        @BindView(R.id.tv_bottom_type)
        TextView tv_bottom_type;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.line_stud_phone)
        LinearLayout line_stud_phone;

        /**
         * Shadows the ViewHolder's own itemView field; both refer to the same row view.
         */
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
