/*
 * RecyclerView adapter for choosing students for an attendance group whose id is attendanceId. The
 * selection lives in each StudentUser's isUIType flag, which the constructor presets, selectAll
 * and cancleAll rewrite in bulk, and a row checkbox toggles. After each toggle the external "all"
 * checkbox cbAll is recomputed from the flags. Students who already belong to another group are
 * shown checked, locked and marked with a note, and any grouped student is treated that way when
 * attendanceId is 0.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.AttendanceGroup;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreStuResumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the students without a group, filled only when attendanceId is 0. Its size is the
     * target count for cbAll in that mode.
     */
    private List<StudentUser> tempList = new ArrayList<StudentUser>();
    private int total;
    private int count = 0;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    private List<StudentUser> dataList;
    private CheckBox cbAll;
    private int attendanceId;

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public LoadMoreStuResumnAdapter(List<StudentUser> dataList, CheckBox cbAll, int attendanceId) {
        this.dataList = dataList;
        this.cbAll = cbAll;
        this.attendanceId = attendanceId;
        // Grouped students get a flag that is true only for the current group: with attendanceId
        // 5, group 5 gives true and group 3 gives false. The flags of ungrouped students are left
        // as they were.
        for (int a = 0; a < dataList.size(); a++) {
            if (dataList.get(a).getAttendanceGroup() != null) {
                if (dataList.get(a).getAttendanceGroup().getId() == attendanceId) {
                    dataList.get(a).isUIType = true;
                } else {
                    dataList.get(a).isUIType = false;
                }
            } else {
                if (attendanceId == 0) {
                    tempList.add(dataList.get(a));
                }

            }
        }
    }

    // 选全判断
    public void selectAll() {
        // A flag becomes false only for a student in a different group while attendanceId is
        // non-zero. With attendanceId 0, grouped students are flagged too, and ungrouped students
        // are always flagged.
        for (int a = 0; a < dataList.size(); a++) {
            if (dataList.get(a).getAttendanceGroup() != null) {
                if (dataList.get(a).getAttendanceGroup().getId() != attendanceId && attendanceId != 0) {
                    dataList.get(a).isUIType = false;
                } else {
                    dataList.get(a).isUIType = true;
                }

            } else {
                dataList.get(a).isUIType = true;
            }
        };
        notifyDataSetChanged();
    }

    // 全不选判断
    public void cancleAll() {
        // Every branch writes false, so after this call no row is selected.
        for (int a = 0; a < dataList.size(); a++) {
            if (dataList.get(a).getAttendanceGroup() != null) {
                if (dataList.get(a).getAttendanceGroup().getId() != attendanceId && attendanceId != 0) {
                    dataList.get(a).isUIType = false;
                } else {
                    dataList.get(a).isUIType = false;
                }
            } else {
                dataList.get(a).isUIType = false;
            }
        };
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position written at the end of onBindViewHolder, so this cast
            // depends on that step.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stusignlist_item, parent, false);
        // The adapter itself handles whole-row clicks and reports them through onClick above.
        view.setOnClickListener(this);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        // Any exception while binding is printed and the row stays partly filled, but the position
        // tag below is still set.
        try {
            StudentUser user = dataList.get(position);
            recyclerViewHolder.tvName.setText(user.getStuName());
            recyclerViewHolder.tvCellphone.setText(user.getCellphone());

            final AttendanceGroup attendanceGroup = user.getAttendanceGroup();
            if (attendanceGroup != null) {
                if (attendanceId != 0) {
                    // A student in the current group gets an enabled checkbox and no note.
                    if (attendanceGroup.getId() == attendanceId) {
                        recyclerViewHolder.cbOnce.setEnabled(true);
                        recyclerViewHolder.cbOnce.setClickable(true);
                        recyclerViewHolder.tvPost.setText("");
                    } else {
                        // A student in another group is forced checked and disabled, so the row
                        // cannot be toggled, and it gets the note that the student is already in
                        // an attendance group.
                        recyclerViewHolder.cbOnce.setChecked(true);
                        recyclerViewHolder.cbOnce.setClickable(false);
                        recyclerViewHolder.cbOnce.setEnabled(false);
                        recyclerViewHolder.tvPost.setText("该学生已添加考勤组");
                    }

                } else {
                    // When attendanceId is 0, a student in any group is locked the same way.
                    recyclerViewHolder.cbOnce.setChecked(true);
                    recyclerViewHolder.cbOnce.setClickable(false);
                    recyclerViewHolder.cbOnce.setEnabled(false);
                    recyclerViewHolder.tvPost.setText("该学生已添加考勤组");
                }

                recyclerViewHolder.tvDetail.setText(attendanceGroup.getGroupName());

            } else {
                // Ungrouped rows are reset to enabled with empty texts, because the holder may
                // have shown a locked row before.
                recyclerViewHolder.cbOnce.setEnabled(true);
                recyclerViewHolder.cbOnce.setClickable(true);
                recyclerViewHolder.tvPost.setText("");
                recyclerViewHolder.tvDetail.setText("");
            }

            // The avatar comes from the user's head picture, then from the StudentInfo picture,
            // then from the default logo. For example, an empty head picture with a StudentInfo
            // pic of a.jpg loads a.jpg from the media host.
            String headImg = user.getHeadPic();
            if (TextUtils.isEmpty(headImg)) {
                StudentInfo studentInfo = dataList.get(position).getStudentInfo();
                if (studentInfo != null) {
                    String pic = studentInfo.getPic();
                    if (!TextUtils.isEmpty(pic)) {
                        ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media.example/" + StringUtils.getString(pic), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        recyclerViewHolder.ivHead.setImageResource(R.mipmap.logo2);
                    }
                } else {
                    recyclerViewHolder.ivHead.setImageResource(R.mipmap.logo2);

                }
            } else {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media.example/" + headImg, recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            }
            // Only enabled boxes show the flag; disabled ones stay visibly checked whatever their
            // flag holds.
            if (recyclerViewHolder.cbOnce.isEnabled()) {
                recyclerViewHolder.cbOnce.setChecked(user.isUIType);
            }

            // The listener is replaced on every bind and captures this row's user, so a recycled
            // holder toggles the right student.
            recyclerViewHolder.cbOnce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    user.isUIType = !user.isUIType;// 取反 重新赋值

                    // All flags are counted again on each click, not kept as a running total.
                    int c = 0;// 已选中的数量
                    for (int index = 0; index < dataList.size(); index++) {
                        if (dataList.get(index).isUIType) {
                            c++;
                        }
                    }

                    // With attendanceId 0 the target is the ungrouped count: with 10 students and
                    // 4 ungrouped, cbAll is checked only when c is 4. Otherwise it must equal the
                    // whole list size.
                    if (attendanceId == 0) {
                        if (c == tempList.size()) {
                            cbAll.setChecked(true);
                        } else {
                            cbAll.setChecked(false);
                        }
                    } else {
                        if (c == dataList.size()) {
                            cbAll.setChecked(true);
                        } else {
                            cbAll.setChecked(false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored for the row click handler, which reads it back as the position.
        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant view type, since all rows share one layout.
        return 1;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_once)
        CheckBox cbOnce;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cellphone)
        TextView tvCellphone;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        RecyclerViewHolder(View view) {
            super(view);
            // Fills the annotated view fields through the matching view-binding class.
            ButterKnife.bind(this, view);
        }
    }
}
