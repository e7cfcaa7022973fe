/*
 * Shows kindergarten evaluations in a RecyclerView. Each row has a kindergarten name, star rating,
 * creation time, head picture, evaluation text and a picture grid. onBindViewHolder builds picture
 * URLs from the semicolon-separated evalPic, sets the text, and leaves the expand-or-collapse
 * decision to a one-time pre-draw listener, because the text's line count is only known after
 * layout. The expanded state lives in each KindergartenDetail through isExpend and setExpend, so a
 * recycled row gets back the right state. A row click reports the position stored in the row's tag
 * to the listener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;
import com.quavovel.com.kindergartenapp.view.TypefaceTextView;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class LoadShipEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<KindergartenDetail> dataList;
    /**
     * Taken from the parent view in onCreateViewHolder and used for image loading.
     */
    private Context mContext;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the Integer position set at the end of onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public LoadShipEvaluateAdapter(List<KindergartenDetail> dataList, Context context) {

        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //生成布局文件
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_evlate_item, null, false);
        view.setOnClickListener(this);
        return new LoadShipEvaluateAdapter.RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        KindergartenDetail detail = dataList.get(position);
        // Each detail needs a KindergartenEvaluate, which is dereferenced here and again below.
        String evalPic = detail.getKindergartenEvaluate().getEvalPic();
        // Declared final because the pre-draw listener captures it and reads it after binding
        // returns.
        final ArrayList<String> list = new ArrayList<>();
        list.clear();

        if (!TextUtils.isEmpty(evalPic)) {
            // With evalPic "a.jpg;b.jpg" this adds two URLs ending in
            // "/kinder_user_id_<id>/evaluate/student_user_id_<studentUserId>/a.jpg" and
            // ".../b.jpg".
            String[] split = evalPic.split(";");
            for (int i = 0; i < split.length; i++) {
                list.add("https://files.example//app/upload/kinder/kinder_user_id_" + detail.getId() + "/evaluate/student_user_id_"
                        + detail.getStudentUserId() + "/" + split[i]);
            }
        }


        recyclerViewHolder.expandableText.setText(detail.getKindergartenEvaluate().getEvaluateContent());
        // The listener removes itself on its first call, so it runs once per bind, after the new
        // text has been laid out.
        recyclerViewHolder.expandableText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                recyclerViewHolder.expandableText.getViewTreeObserver().removeOnPreDrawListener(this);
                LogUtil.e("---------企业TextView 行数：" + recyclerViewHolder.expandableText.getLineCount()+"图片个数=="+list.size());
                // The toggle is hidden only when the text fits in two lines and there are no
                // pictures. For example, one line with one picture still shows the toggle.
                if (recyclerViewHolder.expandableText.getLineCount() <= 2 && list.size() <= 0) {
                    recyclerViewHolder.llIsVis.setVisibility(View.GONE);
                    recyclerViewHolder.expandCollapse.setVisibility(View.GONE);
                } else {
                    recyclerViewHolder.expandCollapse.setVisibility(View.VISIBLE);
                    // The grid gets its URLs only in this branch, where there is something to
                    // expand.
                    recyclerViewHolder.layoutNineGrid.setUrlList(list);
                    // Restores the state saved in the record, so a recycled row matches its data.
                    if (detail.isExpend()) {
                        recyclerViewHolder.llIsVis.setVisibility(View.VISIBLE);
                        recyclerViewHolder.expandCollapse.setText("收起全部");
                        // Sets the line count to the full laid-out count, so all of the text
                        // shows.
                        recyclerViewHolder.expandableText.setLines(recyclerViewHolder.expandableText.getLineCount());
                    } else {
                        recyclerViewHolder.llIsVis.setVisibility(View.GONE);
                        recyclerViewHolder.expandCollapse.setText("查看全部");
                        // Collapsed rows show exactly two lines.
                        recyclerViewHolder.expandableText.setLines(2);
                    }
                    // Flips the record's flag and applies the same view changes at once, without
                    // rebinding the row.
                    recyclerViewHolder.expandCollapse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (detail.isExpend()) {
                                detail.setExpend(false);
                                recyclerViewHolder.llIsVis.setVisibility(View.GONE);
                                recyclerViewHolder.expandableText.setLines(2);
                                recyclerViewHolder.expandCollapse.setText("查看全部");
                            } else {
                                detail.setExpend(true);
                                recyclerViewHolder.llIsVis.setVisibility(View.VISIBLE);
                                recyclerViewHolder.expandableText.setLines(recyclerViewHolder.expandableText.getLineCount());
                                recyclerViewHolder.expandCollapse.setText("收起全部");
                            }
                        }
                    });
                }
                // Returning false cancels this drawing pass, so the row is next drawn with the new
                // line setting.
                return false;
            }
        });



        recyclerViewHolder.tvKinderName.setText(detail.getKindName());
        // The total evaluation is converted to a float and rounded to whole stars, so 3.5 gives 4
        // and 3.4 gives 3.
        float fl = Float.valueOf(detail.getKindergartenEvaluate().getTotalEvaluate());
        recyclerViewHolder.rbTotal.setStar(Math.round(fl));
        recyclerViewHolder.tvTime.setText(detail.getKindergartenEvaluate().getCreateTime());

        // Picture choice: the head picture if it is non-empty, else the environmentAduit value if
        // it is non-empty, else the default image.
        if (TextUtils.isEmpty(detail.getHeadPic())) {

            if (!TextUtils.isEmpty(detail.getEnvironmentAduit())) {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://files.example/" + StringUtils.getString(detail.getEnvironmentAduit()),
                        recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            } else {
                recyclerViewHolder.ivHead.setImageResource(R.mipmap.load_small);
            }

        } else {

            ImageLoaderUtil.getImageLoader(mContext).displayImage("https://files.example/" + detail.getHeadPic(),
                    recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        }

        //将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Unlike the student list adapter, a null list is not treated as empty here.
        return dataList.size();
    }

    /**
     * The fields are filled by the generated binding class through ButterKnife.bind.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_kinderName)
        TextView tvKinderName;
        @BindView(R.id.rb_total)
        MyRatingBar rbTotal;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.expandable_text)
        TypefaceTextView expandableText;
        @BindView(R.id.ll_isVis)
        LinearLayout llIsVis;
        @BindView(R.id.expand_collapse)
        TypefaceTextView expandCollapse;
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layoutNineGrid;
        @BindView(R.id.tv_updateTime)
        TypefaceTextView tvUpdateTime;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, and onCreateViewHolder ignores viewType.
        return 1;
    }

}
