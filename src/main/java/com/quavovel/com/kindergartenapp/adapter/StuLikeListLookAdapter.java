/*
 * Shows student records as swipeable rows, mapping each KinderEnjoy entry's application status,
 * salary, avatar, education and address into one holder. Each row's root is a SlidingButtonView
 * whose callbacks report opened and touched menus back here. Touching a different row closes the
 * menu recorded in mMenu. The object given to the constructor is cast in onCreateViewHolder to
 * IonSlidingViewClickListener and receives taps on the row content and on the delete button. The
 * separate OnItemClickListener gets whole-row clicks by tag, and removeData drops a row from the
 * list.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.slipdelect.SlidingButtonView;

import java.util.ArrayList;

public class StuLikeListLookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, SlidingButtonView.IonSlidingButtonListener {
    /**
     * Mutated by removeData; getItemCount and every bind read it directly.
     */
    private ArrayList<KinderEnjoy> dataList;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Filled in onCreateViewHolder, before any row exists that could be tapped.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private Context mContext;
    /**
     * The sliding row currently recorded as open, or null; menuIsOpen only tests this field.
     */
    private SlidingButtonView mMenu = null;
    /**
     * Must implement IonSlidingViewClickListener, since onCreateViewHolder casts it to that type;
     * otherwise the first row creation throws ClassCastException.
     */
    private Object object;

    public StuLikeListLookAdapter(ArrayList<KinderEnjoy> dataList, Object obj) {
        this.dataList = dataList;
        this.object = obj;
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(StuLikeListLookAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is needed by onBindViewHolder for colors, images and the window service, so a
        // holder must be created before any bind.
        mContext = parent.getContext();
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) object;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adatper_livelistlook_item, parent, false);
        // The root click goes to onClick and the OnItemClickListener, while layoutContent and
        // tvDelete get their own listeners in onBindViewHolder.
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int postion) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
        // Any exception while binding is printed, and the rest of this row's fields are skipped.
        // A null getSchoolMain() hides the address tag instead.
        try {
            StudentUser studentUser = dataList.get(postion).getStudentUser();
            StudentuserKinderneed suKn = dataList.get(postion).getSuKn();
            if (suKn != null) {
                // Statuses 7 and 8 mark the row expired: the hint text is shown, a missing salary
                // appears in the theme color and a real salary is greyed.
                if(suKn.getStatus()==7||suKn.getStatus()==8){
                    recyclerViewHolder.tvContent.setVisibility(View.VISIBLE);
                    // A null need or a null release salary both show ¥0 instead of reading the
                    // missing value.
                    if (dataList.get(postion).getNeed() == null || dataList.get(postion).getNeed().getReleaseSalary() == null) {
                        recyclerViewHolder.tvSalary.setText("¥" + 0);
                        recyclerViewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                    } else {
                        recyclerViewHolder.tvSalary.setText("¥" + dataList.get(postion).getNeed().getReleaseSalary());
                        recyclerViewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    }
                    recyclerViewHolder.tvStatus.setText("已失效");
                    recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    if (suKn.getStatus() == 7) {
                        recyclerViewHolder.tvContent.setText("该学生已被其他企业接收，请关注其他实习生");
                    } else if(suKn.getStatus() == 8){
                        recyclerViewHolder.tvContent.setText(("因长时间未审核简历,学生撤回简历。"));
                    }
                }else{
                    // For statuses other than 7 and 8, both the ¥0 fallback and a real salary use
                    // the theme color.
                    if (dataList.get(postion).getNeed() == null || dataList.get(postion).getNeed().getReleaseSalary() == null) {
                        recyclerViewHolder.tvSalary.setText("¥" + 0);
                        recyclerViewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                    } else {
                        recyclerViewHolder.tvSalary.setText("¥" + dataList.get(postion).getNeed().getReleaseSalary());
                        recyclerViewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                    }
                    // Status codes map to labels: 0 and 1 give 已投递, 2 gives 已选, 3 gives 放弃 with a
                    // hint, 4 gives 已失效 with a hint and 100 gives 未投递. Any other value leaves
                    // tvStatus and tvContent as the recycled holder had them.
                    if (suKn.getStatus() == 0 || suKn.getStatus() == 1) {
                        recyclerViewHolder.tvStatus.setText("已投递");
                        recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        recyclerViewHolder.tvContent.setVisibility(View.GONE);
                    } else {
                        if (suKn.getStatus() == 2) {
                            recyclerViewHolder.tvStatus.setText("已选");
                            recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                            recyclerViewHolder.tvContent.setVisibility(View.GONE);
                        } else if (suKn.getStatus() == 3) {
                            recyclerViewHolder.tvStatus.setText("放弃");
                            recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                            recyclerViewHolder.tvContent.setVisibility(View.VISIBLE);
                            recyclerViewHolder.tvContent.setText("您已放弃该学生");
                        } else if (suKn.getStatus() == 4) {
                            recyclerViewHolder.tvStatus.setText("已失效");
                            recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                            recyclerViewHolder.tvContent.setVisibility(View.VISIBLE);
                            recyclerViewHolder.tvContent.setText("由于您长期未审核简历,该简历已被退回简历库。");
                        }   else if (suKn.getStatus() == 100) {
                            recyclerViewHolder.tvStatus.setText("未投递");
                            recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                            recyclerViewHolder.tvContent.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Without a suKn record the row counts as not applied: salary and status use the
                // 66 grey and the hint is hidden.
                if (dataList.get(postion).getNeed() == null || dataList.get(postion).getNeed().getReleaseSalary() == null) {
                    recyclerViewHolder.tvSalary.setText("¥" + 0);
                    recyclerViewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                } else {
                    recyclerViewHolder.tvSalary.setText("¥" + dataList.get(postion).getNeed().getReleaseSalary());
                    recyclerViewHolder.tvSalary.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                }
                recyclerViewHolder.tvStatus.setText("未投递");
                recyclerViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                recyclerViewHolder.tvContent.setVisibility(View.GONE);
            }
            // Shown by default; it ends hidden whenever both studentUser and studentInfo exist,
            // because both address branches below hide it.
            recyclerViewHolder.tvPostionSalary.setVisibility(View.VISIBLE);
            if (studentUser != null) {
                recyclerViewHolder.tvStuName.setText(studentUser.getStudentName());
                StudentInfo studentInfo = dataList.get(postion).getStudentInfo();
                String headPic = studentUser.getHeadPic();
                // Without studentInfo the avatar can only come from headPic, and the address tag
                // is hidden.
                if (studentInfo != null) {
                    // headPic takes priority and studentInfo.getPic() is the fallback; either is
                    // appended to the same media base URL.
                    if (!TextUtils.isEmpty(headPic)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://media.example/").append(studentUser.getHeadPic());
                        ImageLoaderUtil.displayImage(mContext, sb.toString(), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://media.example/").append(studentInfo.getPic());
                        ImageLoaderUtil.displayImage(mContext, sb.toString(), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    }
                    recyclerViewHolder.tvSex.setText("性别:" + studentInfo.getSex());
                    // A non-null, non-zero school practice id takes the address from the school
                    // record's location; otherwise it comes from the student's own address.
                    if(studentUser.getSchoolPracticeId()!=null&&studentUser.getSchoolPracticeId()!=0){
                        recyclerViewHolder.tvPostionSalary.setVisibility(View.GONE);
                        // A null school record and a location that resolves to an empty string
                        // both hide the tag with INVISIBLE, which keeps its space in the layout.
                        if (dataList.get(postion).getSchoolMain() == null || TextUtils.isEmpty(AddressResolutionUtils.addressResolution(dataList.get(postion).getSchoolMain().getLocation()))) {
                            recyclerViewHolder.tvAdress.setVisibility(View.INVISIBLE);
                        } else {
                            recyclerViewHolder.tvAdress.setVisibility(View.VISIBLE);
                            recyclerViewHolder.tvAdress.setText(AddressResolutionUtils.addressResolution(dataList.get(postion).getSchoolMain().getLocation()));
                        }
                    }else{
                        recyclerViewHolder.tvPostionSalary.setVisibility(View.GONE);
                        // An empty student address hides tvAdress.
                        if (!TextUtils.isEmpty(studentInfo.getAddress())) {
                            if (TextUtils.isEmpty(AddressResolutionUtils.addressResolution(studentInfo.getAddress()))) {
                                recyclerViewHolder.tvAdress.setVisibility(View.INVISIBLE);
                            } else {
                                recyclerViewHolder.tvAdress.setVisibility(View.VISIBLE);
                                recyclerViewHolder.tvAdress.setText(AddressResolutionUtils.addressResolution(studentInfo.getAddress()));
                            }
                        } else {
                            recyclerViewHolder.tvAdress.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(headPic)) {
                        ImageLoaderUtil.displayImage(mContext, "https://media.example/" + headPic, recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        // Clearing the drawable keeps a recycled row from showing the previous
                        // student's avatar.
                        recyclerViewHolder.ivHead.setImageDrawable(null);
                    }
                    recyclerViewHolder.tvAdress.setVisibility(View.INVISIBLE);
                }

                ((GradientDrawable) recyclerViewHolder.tvEducation.getBackground()).setColor(mContext.getResources().getColor(R.color.app_background));
                ((GradientDrawable) recyclerViewHolder.tvAdress.getBackground()).setColor(mContext.getResources().getColor(R.color.app_background));
                // Education shows 暂无 when there is no education record. The education and address
                // backgrounds recolored just above must be gradient drawables, or the cast throws
                // into the surrounding catch.
                if (dataList.get(postion).getStudentEducation() == null) {
                    recyclerViewHolder.tvEducation.setText("暂无");
                } else {
                    recyclerViewHolder.tvEducation.setText(dataList.get(postion).getStudentEducation().getEducation());
                }
            }
            // 获取屏幕的宽高
            WindowManager wm = (WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE);
            // Reads the screen size so the content area can be made exactly one screen wide, e.g.
            // 1080 px on a 1080-pixel-wide display.
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            ViewGroup.LayoutParams lp1 = recyclerViewHolder.layoutContent.getLayoutParams();
            // The width is written into the params object the view already holds, without a
            // setLayoutParams call.
            lp1.width = outMetrics.widthPixels;
            ViewGroup.LayoutParams layoutParams = recyclerViewHolder.itemView.getLayoutParams();
            LogUtil.e("layoutParams.height:" + layoutParams.height + "~~layoutParams" + ".width" + layoutParams.width);
            recyclerViewHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果有数据列表的数据删除,则此处需重新获取实时position
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        // getLayoutPosition is read at tap time, so the index accounts for rows
                        // removed since this holder was bound.
                        int n = recyclerViewHolder.getLayoutPosition();
                        mIDeleteBtnClickListener.onItemClick(v, n);
                    }
                }
            });
            recyclerViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the current layout position of the tapped row; removing the row is
                    // left to the listener, for example through removeData.
                    int n = recyclerViewHolder.getLayoutPosition();
                    mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so onClick still finds a position when binding this row's data
        // threw.
        recyclerViewHolder.itemView.setTag(postion);
    }

    public void removeData(int position) {
        // List removal and notifyItemRemoved go together so getItemCount matches the change; rows
        // after the removed one keep their old tags until they are rebound.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Called by a SlidingButtonView when its menu opens; that view becomes the tracked open
        // menu.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    //关闭菜单
    public void closeMenu() {
        // Needs mMenu to be non-null, so callers check menuIsOpen first, as both callers in this
        // class do.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean that is never null: true exactly when mMenu is set.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * 侧滑列表点击事件
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View v, int position);
        void onDeleteBtnCilck(View view, int position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type for every row.
        return 1;
    }


    /**
     * recyclerView点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_postion_salary)
        TextView tvPostionSalary;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.slid_bg)
        SlidingButtonView slid_bg;

        /**
         * The holder requires the inflated root to be a SlidingButtonView itself and registers the
         * adapter for its open and touch callbacks.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            ((SlidingButtonView) itemView).setSlidingButtonListener(StuLikeListLookAdapter.this);
        }
    }
}
