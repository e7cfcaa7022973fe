/*
 * Shows a list of student entries in a RecyclerView, one row per KinderListBean, with money
 * amounts, student details, two certificate badges, an avatar and a selection icon. setAllList
 * replaces the rows, and onCreateViewHolder inflates a row and records the Context that
 * onBindViewHolder later uses for image loading. Taps on the row body, the delete button and the
 * select icon go to the OnItemClickListener with that row's bean. Selection lives in each bean's
 * isUiType flag, which getnumChoice, getIds and setUiType read or write across the whole list.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KinderListBean;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list: setAllList copies into it, so later changes to the caller's list do
     * not reach it.
     */
    private List<KinderListBean> kinderListBeans = new ArrayList<>();
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind, so it is available when
     * onBindViewHolder loads avatars.
     */
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called; every click handler checks for null and
     * does nothing then.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Null or empty input leaves the list empty; otherwise the elements are copied. A full refresh
     * follows in both cases.
     */
    public void setAllList(List<KinderListBean> kindXianxiaBeans) {
        kinderListBeans.clear();
        boolean issucc = kindXianxiaBeans != null && kindXianxiaBeans.size()>0;
        if (issucc) {
            kinderListBeans.addAll(kindXianxiaBeans);
        }
        notifyDataSetChanged();

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(KinderListBean data);

        void onItemClickDele(KinderListBean data);
        void onItemClickSelect(KinderListBean data);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext=parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shopcar_item, parent, false);
        ShopCarAdapter.RecyclerViewHolder holder = new ShopCarAdapter.RecyclerViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecyclerViewHolder
        // instances.
        final ShopCarAdapter.RecyclerViewHolder viewHolder = (ShopCarAdapter.RecyclerViewHolder) holder;
        // Any exception while binding is printed, and the rest of this row's binding is skipped.
        try {
            final KinderListBean kindXianxiaBean = kinderListBeans.get(position);
            // The deposit has no space after the currency sign, while the two amounts below use
            // two spaces.
            viewHolder.tv_salary.setText("¥" + kindXianxiaBean.getDeposit());

            viewHolder.tv_shopcar_spar.setText("¥  " + kindXianxiaBean.getSpareMoney());
            viewHolder.tv_shopcar_earn.setText("¥  " + kindXianxiaBean.getEarnestMoney());
            //学生信息
            KinderListBean.StudentUserDataBean startUserData = kindXianxiaBean.getStudentUserData();
            // When the bean has no student data, name, education and address are shown as empty
            // text.
            String startName = startUserData == null ? "" : startUserData.getStudentName();
            viewHolder.tv_stuName.setText(startName);
            String education = startUserData == null ? "" : startUserData.getStudentEducation();
            viewHolder.tv_education.setText(education);
            String livesituation = startUserData == null ? "" : startUserData.getAddress();
            viewHolder.tv_adress.setText(livesituation);
            //学生证件
            boolean cardOne = false;
            boolean Cardtwo = false;
            // Badges are decided from the certificate list; with no student data or no
            // certificates both badges are hidden.
            if (startUserData != null && startUserData.getStudentCertificates() != null && startUserData.getStudentCertificates().size() > 0) {
                for (StudentCertificate certificate : startUserData.getStudentCertificates()) {
                    // Entries without a type are skipped, which also keeps intValue from being
                    // called on null.
                    if (certificate.getCertificateType() == null) {
                        continue;
                    }
                    // Type 1 drives the first badge and type 2 the second. Each type accepts two
                    // fixed status names, one shared by both. One matching entry is enough to show
                    // a badge, whatever else the list holds.
                    if (certificate.getCertificateType().intValue() == 1) {
                        String certificateName = certificate.getCertificateName();
                        if ("已取证".equals(certificateName) || "已考过,未取证".equals(certificateName)) {
                            cardOne = true;
                        }
                    } else if (certificate.getCertificateType().intValue() == 2) {
                        String certificateName = certificate.getCertificateName();
                        if ("已取证".equals(certificateName) || "面试已过待取证".equals(certificateName)) {
                            Cardtwo = true;
                        }
                    }
                }

                // Both visibilities are always set, because a recycled row may still show a badge
                // from its previous item.
                if (cardOne) {
                    viewHolder.iv_studcert_one.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_studcert_one.setVisibility(View.GONE);
                }
                if (Cardtwo) {
                    viewHolder.iv_studcert_two.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_studcert_two.setVisibility(View.GONE);
                }
            } else {
                viewHolder.iv_studcert_one.setVisibility(View.GONE);
                viewHolder.iv_studcert_two.setVisibility(View.GONE);
            }
            //学生头像
            String stuHeadPic = startUserData == null ? null : startUserData.getStudentHeadPic();
            if (!TextUtils.isEmpty(stuHeadPic)) {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://img-host.example/"
                        + StringUtils.getString(stuHeadPic), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            } else {
                viewHolder.ivHead.setImageResource(R.mipmap.load_small);
            }
            //是否显示学生类别标签
            int operable = kindXianxiaBean.getOperable();
            // The category label is hidden only when operable is 1. Any other value, including 0,
            // shows it.
            if (operable == 1) {
                //不显示
                viewHolder.tv_shopcar_stutype.setVisibility(View.GONE);
            } else {
                //显示
                viewHolder.tv_shopcar_stutype.setVisibility(View.VISIBLE);
            }
            // The listeners are rebuilt on every bind, so each captures the bean of the current
            // position instead of one from an earlier binding of this recycled row.
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickDele(kindXianxiaBean);
                    }
                }
            });

            viewHolder.line_item_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(kindXianxiaBean);
                    }
                }
            });
            // The icon reflects isUiType. Tapping it only reports the bean; changing the flag and
            // refreshing is up to the listener.
            if (kindXianxiaBean.isUiType) {
                viewHolder.iv_select.setImageResource(R.mipmap.icon_order_select);
            } else {
                viewHolder.iv_select.setImageResource(R.mipmap.icon_order_normal);
            }
            viewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickSelect(kindXianxiaBean);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return kinderListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, so the viewType argument in onCreateViewHolder is never
        // used.
        return 1;
    }

    /**
     * Field names must match the ones filled in ShopCarAdapter$RecyclerViewHolder_ViewBinding,
     * which ButterKnife.bind uses below.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_shopcar_stutype)
        TextView tv_shopcar_stutype;//学生类别标签
        @BindView(R.id.iv_select)
        ImageView iv_select;//选择
        @BindView(R.id.line_item_info)
        LinearLayout line_item_info;//item点击事件
        @BindView(R.id.tv_delete)
        TextView tvDelete;//删除
        @BindView(R.id.tv_stuName)
        TextView tv_stuName;//学生名字
        @BindView(R.id.tv_salary)
        TextView tv_salary;//押金
        @BindView(R.id.tv_shopcar_earn)
        TextView tv_shopcar_earn;//定金
        @BindView(R.id.tv_shopcar_spar)
        TextView tv_shopcar_spar;//预留金
        @BindView(R.id.iv_head)
        CircleImageView ivHead;//头像
        @BindView(R.id.tv_education)
        TextView tv_education;//学历
        @BindView(R.id.tv_adress)
        TextView tv_adress;//地址
        @BindView(R.id.iv_studcert_one)
        ImageView iv_studcert_one;//证件1
        @BindView(R.id.iv_studcert_two)
        ImageView iv_studcert_two;//证件2


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 获取选择的个数
     **/
    public int getnumChoice() {
        int num = 0;
        try {
            for (KinderListBean info : kinderListBeans) {
                if (info.isUiType) {
                    num = num + 1;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Joins the ids of selected beans with commas. For example, selected ids 3 and 7 build "3,7,"
     * and then lose the last comma, giving "3,7". With nothing selected the result is an empty
     * string.
     */
    public String getIds() {
        String ids = "";
        try {
            for (KinderListBean info : kinderListBeans) {
                if (info.isUiType) {
                    ids = ids + info.getStudentuserKindneedId() + ",";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(ids)) {
            return ids;
        }
        // Only reached when at least one id was appended, so a trailing comma is always there to
        // cut off.
        return ids.substring(0, ids.length() - 1);

    }

    /**
     * Returns the internal list itself, so a caller's changes to it alter what the adapter shows.
     */
    public List<KinderListBean> getList() {
        return kinderListBeans;
    }

    /**
     * Sets the selection flag on every bean but does not notify the RecyclerView, so the caller
     * must refresh before the icons change.
     */
    public void setUiType(boolean state) {
        try {
            for (KinderListBean info : kinderListBeans) {
                info.isUiType = state;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
