/*
 * Lists attendance groups in a RecyclerView, each row showing the group name, head count, person
 * in charge and fixed-shift days, with a swipe-to-reveal delete button. The adapter listens to
 * each row's SlidingButtonView and tracks the one open menu in mMenu, closing it when another row
 * is touched or when the body of a row is tapped. Taps on a row's body and on its delete button go
 * to IonSlidingViewClickListener with the holder's layout position. Taps on the whole item go to
 * OnItemClickListener through the position that onBindViewHolder stores as the view tag. dataList
 * is the caller's list, held by reference.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.AttendanceDate;
import com.quavovel.com.kindergartenapp.bean.AttendanceGroupExpansion;
import com.quavovel.com.kindergartenapp.view.slipdelect.SlidingButtonView;

import java.util.List;

public class SignSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, SlidingButtonView.IonSlidingButtonListener {
    /**
     * Held by reference from the constructor, not copied, so removeData also removes the entry
     * from the caller's list.
     */
    private List<AttendanceGroupExpansion> dataList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * The row whose delete menu is open, or null; menuIsOpen is just a null test on it.
     */
    private SlidingButtonView mMenu = null;
    /**
     * Not null-checked in the click handlers, so it must be set before a row body or delete button
     * is tapped.
     */
    private SignSettingAdapter.IonSlidingViewClickListener mIDeleteBtnClickListener;


    public SignSettingAdapter(List<AttendanceGroupExpansion> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setmIDeleteBtnClickListener(SignSettingAdapter.IonSlidingViewClickListener iDeleteBtnClickListener) {
        this.mIDeleteBtnClickListener = iDeleteBtnClickListener;
    }

    @Override
    public void onClick(View v) {

        // The tag is the position stored by onBindViewHolder; a view without an Integer tag would
        // fail here.
        int position = (Integer) v.getTag();
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            if (v.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }
    }


    /**
     * position must be a valid index in dataList. The rows below are rebound, so their position
     * tags follow the removal.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        // Counts rows after the removal. For example, with 5 rows, removing position 1 leaves 4,
        // so positions 1 to 3 are rebound.
        notifyItemRangeChanged(position, dataList.size() - position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Called by a row when its menu opens; only the latest opened row is remembered.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Touching a different row while a menu is open closes that menu. Touching the open row
        // itself leaves it alone.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }


    /**
     * 关闭菜单
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * 判断是否有菜单打开
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_signsetting_item, parent, false);
        final KinderHolder holder = new KinderHolder(inflate);
        //获取手机屏幕的宽高
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //将内容的宽度设置的与屏幕一致
        holder.layoutContent.getLayoutParams().width = dm.widthPixels;
        //条目空白处的点击事件
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a menu is open, the first tap on any row body only closes it and is not
                // reported as an item click.
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    // Position is read at click time, not captured at creation, so it follows rows
                    // that were moved or removed.
                    int position = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onItemClick(v, position);
                }
            }
        });

        //删除事件
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, position);

            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final KinderHolder viewHolder = (KinderHolder) holder;
        // The loop below builds the list of selected weekdays.
        AttendanceGroupExpansion groupExpansion = dataList.get(position);
        viewHolder.tvSignGrounpName.setText(groupExpansion.getGroupName());
        viewHolder.tvSignGrounpPeople.setText("成员:" + groupExpansion.getNumberOfPeople() + "人");
        viewHolder.tvSignGrounpManage.setText("负责人:" + groupExpansion.getPrincipalName());

        //固定班制
        List<AttendanceDate> dateList = groupExpansion.getDateList();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.delete(0, stringBuilder.length());
        // Keeps the first time of the first selected day's shift; later days do not change it.
        String isRest1 = "";
        for (int i = 0; i < dateList.size(); i++) {
            Integer selected = dateList.get(i).getIsSelected();
            Integer attendanceDate = dateList.get(i).getAttendanceDate();
            // Only days whose isSelected is 2 are listed. Unboxing a null isSelected or
            // attendanceDate here would throw.
            if (selected == 2) {
                if (isRest1.equals("")) {
                    isRest1 = dateList.get(i).getAttendanceShift().getFirstTime();
                }
                // Days 1 to 7 map to Monday through Sunday in order, and a comma goes before every
                // name except the first. For example, selected days 1 and 3 give the names of
                // Monday and Wednesday joined by one comma. Values outside 1 to 7 add nothing.
                if (attendanceDate == 1) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("星期一");
                } else if (attendanceDate == 2) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("星期二");
                } else if (attendanceDate == 3) {

                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("星期三");
                } else if (attendanceDate == 4) {

                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("星期四");
                } else if (attendanceDate == 5) {

                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("星期五");
                } else if (attendanceDate == 6) {

                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("星期六");
                } else if (attendanceDate == 7) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("星期日");
                }

            }
        }
        String stringBuilder2= stringBuilder.toString();
        // The days and the first shift time are joined with a comma. With no selected day, the
        // text is the prefix followed by a lone comma.
        viewHolder.tvSignGrounpDate.setText("固定班制:" + stringBuilder2 + "," + isRest1);
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type, so onCreateViewHolder ignores viewType.
        return 1;
    }

    public class KinderHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_signGrounpName)
        TextView tvSignGrounpName;//组名
        @BindView(R.id.tv_signGrounpPeople)
        TextView tvSignGrounpPeople;//人数成员
        @BindView(R.id.tv_signGrounpManage)
        TextView tvSignGrounpManage;//负责人
        @BindView(R.id.tv_signGrounpDate)
        TextView tvSignGrounpDate;//日期


        public KinderHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // The row layout's root must be a SlidingButtonView for this cast. The item's clicks
            // and its menu events both go to this adapter.
            itemView.setOnClickListener(SignSettingAdapter.this);
            ((SlidingButtonView) itemView).setSlidingButtonListener(SignSettingAdapter.this);
        }
    }

    //点击事件的位置标志
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    //在activity里面实现这个接口，可以获得每个item的点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }
}
