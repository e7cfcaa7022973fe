/*
 * Feeds a RecyclerView with a list of Information records, each shown as a swipe-to-reveal row
 * with a title, status lines, an optional cover image and a delete button. The object passed to
 * the constructor is cast to IonSlidingViewClickListener when holders are created, and it receives
 * content taps and delete taps with the holder's layout position. Each row's SlidingLinearView
 * reports to the adapter through IonSlidingButtonListener, and the adapter tracks the one open
 * menu in mMenu, closing it when another row is touched or any row content is tapped. Binding
 * sizes each row from the title's line count once it has been laid out, and builds the visibility
 * text from a comma-separated code list.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.utils.DisplayUtil;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.slipdelect.SlidingLinearView;

import java.util.Arrays;
import java.util.List;

public class MyPublicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, SlidingLinearView.IonSlidingButtonListener {

    /**
     * Receiver for row content taps and delete-button taps. Both pass the holder's layout position
     * at the time of the click.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private Context mContext;
    private List<Information> dataList;
    /**
     * Listener for the adapter's own onClick, which reads the position from the clicked view's
     * tag.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Row whose menu is currently open, or null when none is. Set by onMenuIsOpen and cleared by
     * closeMenu.
     */
    private SlidingLinearView mMenu;
    /**
     * Kept untyped and cast to IonSlidingViewClickListener in onCreateViewHolder, so a wrong type
     * fails with ClassCastException only when the first row is created.
     */
    private final Object object;

    //    创建ViewHolder
    public class LeftPicAndTextHolder extends RecyclerView.ViewHolder {

        /**
         * 视频图标
         */
        @BindView(R.id.iv_play)
        ImageView ivPlay;

        /**
         * 删除按钮
         */
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_SlidRoot)
        LinearLayout llSlidRoot;
        /**
         * 标题
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        /**
         * 发送状态
         */
        @BindView(R.id.tv_status)
        TextView tvStatus;
        /**
         * 可见范围
         */
        @BindView(R.id.tv_status2)
        TextView tvStatus2;
        /**
         * 重新发送
         */
        @BindView(R.id.tv_sendAgain)
        TextView tvSendAgain;
        /**
         * 封面
         */
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.ll_addVideo)
        RelativeLayout llAddVideo;
        /**
         * 列表的内容
         */
        @BindView(R.id.layout_content)
        RelativeLayout layoutContent;
        /**
         * 侧滑组件
         */
        @BindView(R.id.sbv)
        SlidingLinearView sbv;
        View itemView;

        /**
         * The row's root view is cast to SlidingLinearView, so the item layout's root must be of
         * that type. Registering the adapter lets every row report menu opens and touches.
         */
        public LeftPicAndTextHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            ((SlidingLinearView) itemView).setSlidingButtonListener(MyPublicListAdapter.this);
        }
    }


    public MyPublicListAdapter(Object object, List<Information> dataList) {
        this.dataList = dataList;
        this.object = object;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer position, as set in onBindViewHolder, or this cast fails.
        int position = (Integer) v.getTag();

        if (mOnItemClickListener != null) {
            // Views with the recycler_view id report PRACTISE; all others report ITEM.
            if (v.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }
    }


    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingLinearView) view;
    }


    /**
     * Called when a row is touched or dragged. If a different row's menu is open, it is closed
     * first, so at most one row shows its delete button; touching the open row itself leaves it
     * open.
     */
    @Override
    public void onDownOrMove(SlidingLinearView slidingLinearView) {
        if (menuIsOpen()) {
            if (mMenu != slidingLinearView) {
                closeMenu();
            }
        }
    }


    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // The null check makes repeat calls do nothing. Clearing mMenu afterwards is what makes
        // menuIsOpen return false.
        if (mMenu != null) {
            mMenu.closeMenu();
            mMenu = null;
        }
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and listener are refreshed on every holder creation, so they are set before any
        // row is bound.
        mContext = parent.getContext();
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) object;
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mypublic_sigle_photo, parent, false);
        final LeftPicAndTextHolder leftPicAndTextHolder = new LeftPicAndTextHolder(header);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Content is stretched to the full screen width, so the delete button sits past the right
        // edge until the row is slid. For example, on a screen 1080 pixels wide the content is
        // 1080 pixels wide.
        leftPicAndTextHolder.layoutContent.getLayoutParams().width = outMetrics.widthPixels;
        leftPicAndTextHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果有任何一个item的菜单是打开的，则关闭。不执行onItemClick事件
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    // The position is read at click time, not when the holder is created, because
                    // the holder is reused for other rows.
                    int n = leftPicAndTextHolder.getLayoutPosition();
                    mIDeleteBtnClickListener.onItemClick(v, n);
                }
            }
        });

        leftPicAndTextHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = leftPicAndTextHolder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);
            }
        });
        return leftPicAndTextHolder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Information item = dataList.get(position);
        final Integer isDel = item.getIsDel();
        final String visibleRange = item.getVisibleRange();
        final Integer releaseType = item.getReleaseType();
        final String image = item.getImage();


        //这里加载数据时候需要注意holder的范型需要变成自定义的
        final LeftPicAndTextHolder viewHolder = (LeftPicAndTextHolder) holder;
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvStatus.setText(item.getCreateTime() + " " + item.getVisibleRange());
        // Cleared because setData only fills tvStatus2 when there are two or three labels;
        // otherwise a recycled holder would keep its old text.
        viewHolder.tvStatus2.setText("");
        if (!TextUtils.isEmpty(image)) {
            // Type 1 hides the play icon; any other type shows it over the cover.
            if (item.getType() == 1) {
                viewHolder.ivPlay.setVisibility(View.GONE);
            } else {
                viewHolder.ivPlay.setVisibility(View.VISIBLE);
            }
            // The cover URL is the fixed prefix followed by the record's image path.
            ImageLoaderUtil.displayImage(mContext, "https://oss.example/" + image, viewHolder.imageView, ImageLoaderUtil.getPhotoImageOption());
            final ViewGroup.LayoutParams linearParams = viewHolder.sbv.getLayoutParams();
            if (isDel == 0) {
                viewHolder.tvTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int lineCount = ((LeftPicAndTextHolder) holder).tvTitle.getLineCount();
                        if (lineCount > 1) {
                            linearParams.height = DisplayUtil.dip2px(mContext, 126f);
                        } else {
                            linearParams.height = DisplayUtil.dip2px(mContext, 100f);
                        }
                        ((LeftPicAndTextHolder) holder).sbv.setLayoutParams(linearParams);
                        ((LeftPicAndTextHolder) holder).tvTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
                viewHolder.tvSendAgain.setVisibility(View.GONE);
            } else {
                // Same sizing for a row with isDel not 0: 126dp for a multi-line title, 116dp for
                // a single line, with the resend button shown.
                viewHolder.tvTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int lineCount = ((LeftPicAndTextHolder) holder).tvTitle.getLineCount();
                        if (lineCount > 1) {
                            linearParams.height = DisplayUtil.dip2px(mContext, 126f);
                        } else {
                            linearParams.height = DisplayUtil.dip2px(mContext, 116f);
                        }
                        ((LeftPicAndTextHolder) holder).sbv.setLayoutParams(linearParams);
                        ((LeftPicAndTextHolder) holder).tvTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
                viewHolder.tvSendAgain.setVisibility(View.VISIBLE);
            }
            // Applied at once with the current height. The pre-draw listener replaces it after the
            // title has been measured.
            viewHolder.sbv.setLayoutParams(linearParams);
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.ivPlay.setVisibility(View.GONE);

            final ViewGroup.LayoutParams linearParams = viewHolder.sbv.getLayoutParams();
            // Without a cover, the height depends on both line count and isDel: 110dp or 146dp for
            // a multi-line title, 92dp or 116dp for a single line. The larger value and a visible
            // resend button apply when isDel is not 0.
            viewHolder.tvTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int lineCount = ((LeftPicAndTextHolder) holder).tvTitle.getLineCount();
                    if (lineCount > 1) {
                        if (isDel == 0) {
                            linearParams.height = DisplayUtil.dip2px(mContext, 110f);
                            ((LeftPicAndTextHolder) holder).tvSendAgain.setVisibility(View.GONE);
                        } else {
                            linearParams.height = DisplayUtil.dip2px(mContext, 146f);
                            ((LeftPicAndTextHolder) holder).tvSendAgain.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (isDel == 0) {
                            linearParams.height = DisplayUtil.dip2px(mContext, 92f);
                            ((LeftPicAndTextHolder) holder).tvSendAgain.setVisibility(View.GONE);
                        } else {
                            linearParams.height = DisplayUtil.dip2px(mContext, 116f);
                            ((LeftPicAndTextHolder) holder).tvSendAgain.setVisibility(View.VISIBLE);
                        }
                    }
                    ((LeftPicAndTextHolder) holder).sbv.setLayoutParams(linearParams);
                    ((LeftPicAndTextHolder) holder).tvTitle.getViewTreeObserver().removeOnPreDrawListener(this);

                    return false;
                }
            });
        }

        StringBuilder sb = new StringBuilder();
        String[] split = visibleRange.split(",");
        // If all four codes 1 to 4 are present, a single everyone label is used. Otherwise codes
        // 2, 3 and 4 each add their own label in list order, joined by commas, and code 1 adds
        // nothing. For example, "2,4" gives two labels and "1" gives an empty builder.
        if (Arrays.asList(split).contains("1") && Arrays.asList(split).contains("2") &&
                Arrays.asList(split).contains("3") && Arrays.asList(split).contains("4")) {
            sb.append("所有人可见");
        } else {
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("2")) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append("仅学生可见");
                }
                if (split[i].equals("3")) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append("仅企业可见");
                }
                if (split[i].equals("4")) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append("仅学校可见");
                }
            }
        }
        // releaseType 1 to 4 picks the category label. Any other value skips setData, so tvStatus
        // keeps the createTime text set above.
        if (releaseType == 1) {
            setData("新闻", viewHolder, item, sb);
        } else if (releaseType == 2) {
            setData("平台动态", viewHolder, item, sb);
        } else if (releaseType == 3) {
            setData("知识库", viewHolder, item, sb);
        } else if (releaseType == 4) {
            setData("推广", viewHolder, item, sb);
        }
        // isDel 1 passes false to setIsSmooth; every other value passes true.
        if (isDel == 1) {
            viewHolder.sbv.setIsSmooth(false);
        } else {
            viewHolder.sbv.setIsSmooth(true);
        }
        // The position stored here is what the adapter's onClick reads back.
        holder.itemView.setTag(position);
    }

    @SuppressLint("SetTextI18n")
    private void setData(String type, LeftPicAndTextHolder
            viewHolder, Information item, StringBuilder sb) {
        // The joined labels are split again. With two labels, the first goes on tvStatus and the
        // second on tvStatus2. With three, the last two share tvStatus2. With one label, or an
        // empty builder, everything stays on tvStatus. For example, "A,B,C" ends tvStatus with A
        // and sets tvStatus2 to "B  C".
        if (sb.toString().split(",").length == 2) {
            viewHolder.tvStatus.setText(item.getUpdateTime() + "  " + type + "  " + sb.toString().split(",")[0]);
            viewHolder.tvStatus2.setText(sb.toString().split(",")[1]);
        } else if (sb.toString().split(",").length == 3) {
            viewHolder.tvStatus.setText(item.getUpdateTime() + "  " + type + "  " + sb.toString().split(",")[0]);
            viewHolder.tvStatus2.setText(sb.toString().split(",")[1] + "  " + sb.toString().split(",")[2]);
        } else {
            viewHolder.tvStatus.setText(item.getUpdateTime() + "  " + type + "  " + sb.toString());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single constant view type is returned.
        return 1;
    }
}
