/*
 * Shows one student user's evaluation summary: the StudentUser passed in the launching Intent
 * under "studentUser" fills the header, then two POST requests fill the average star ratings and
 * the list of individual evaluations. init() connects the RecyclerView to mList through the
 * adapter and calls getAcessAvg(). On success, getAcessAvg() first calls getAcessDetail(), which
 * appends every returned evaluation to mList and refreshes the adapter. Because the detail request
 * only appends, each caller of getAcessAvg() clears mList first. A failed average request switches
 * the scroll view to the status layout's error view, and tapping that view starts both requests
 * again.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreMe2KendAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KindergartenEvaluate;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushAccessDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.rb_crowdingDegree)
    MyRatingBar rbCrowdingDegree;
    @BindView(R.id.rb_hygieneStatus)
    MyRatingBar rbHygieneStatus;
    @BindView(R.id.rb_startEndWork)
    MyRatingBar rbStartEndWork;
    @BindView(R.id.tv_evaluateCount)
    TextView tvEvaluateCount;
    @BindView(R.id.rb_total)
    MyRatingBar rbTotal;
    @BindView(R.id.rb_languageExpression)
    MyRatingBar rbLanguageExpression;
    @BindView(R.id.rb_interpersonalCommunication)
    MyRatingBar rbInterpersonalCommunication;
    @BindView(R.id.rb_jobResponsibility)
    MyRatingBar rbJobResponsibility;
    @BindView(R.id.rb_educationalLevel)
    MyRatingBar rbEducationalLevel;
    @BindView(R.id.rb_healthCareSkills)
    MyRatingBar rbHealthCareSkills;

    private RecyclerView.LayoutManager mLayoutManager;
    private LoadMoreMe2KendAdapter mAdapter;
    /**
     * Read once in init() from the Intent extra "studentUser". Both requests send its id as
     * studentUserId.
     */
    private StudentUser studentUser;
    /**
     * Backing list for mAdapter. It is filled in place and never reassigned: the only writes are
     * clear() before a reload and add() in getAcessDetail().
     */
    private List<KindergartenEvaluate> mList = new ArrayList<>();
    //初始化状态布局管理类
    private StatusLayoutManager statusLayoutManager;
    @BindView(R.id.nev)
    NestedScrollView nev;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_pushaccessdetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("评价详情");
        actionItem.setVisibility(View.GONE);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // 取消滑动事件处理
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter is given mList and the adapter_kend2me_item row layout. getAcessDetail()
        // appends to that same list and then calls notifyDataSetChanged().
        mAdapter = new LoadMoreMe2KendAdapter(mList, this, R.layout.adapter_kend2me_item);
        mRecyclerView.setAdapter(mAdapter);

        // Header image fallback order: a non-empty headPic wins, then studentInfo's pic, then the
        // local load_small placeholder. For example, an empty headPic with a studentInfo whose pic
        // is set loads that pic, while an empty headPic with a null studentInfo shows load_small.
        // Remote paths pass through StringUtils.getString and are appended to a fixed base
        // address.
        studentUser = (StudentUser) getIntent().getSerializableExtra("studentUser");
        if (studentUser != null) {
            String headPic = studentUser.getHeadPic();
            if (TextUtils.isEmpty(headPic)) {
                if (studentUser.getStudentInfo() == null) {
                    ivHead.setImageResource(R.mipmap.load_small);
                } else {
                    String pic = studentUser.getStudentInfo().getPic();
                    if (!TextUtils.isEmpty(pic)) {
                        ImageLoaderUtil.displayImage(this, "https://media-bucket.example/" + StringUtils.getString(pic), ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        ivHead.setImageResource(R.mipmap.load_small);
                    }
                }
            } else {
                ImageLoaderUtil.displayImage(this, "https://media-bucket.example/" + StringUtils.getString(headPic), ivHead, ImageLoaderUtil.getPhotoImageOption());
            }


            tvStuName.setText(studentUser.getStudentName());
            tvProjectName.setText(studentUser.getProjectName());

            // Cleared before the requests start because getAcessDetail() only appends. Without
            // this, reopening the data would show each evaluation twice.
            mList.clear();
            getAcessAvg();
        }

        //状态布局，点击空布局或错误布局时重新加载
        statusLayoutManager = new StatusLayoutManager.Builder(nev)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {

                    @Override
                    public void onEmptyChildClick(View view) {
                        mList.clear();
                        getAcessAvg();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        mList.clear();
                        getAcessAvg();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
    }

    /**
     * 获取平均评价
     */
    public void getAcessAvg() {
        // Only the student id is sent, turned into a string by concatenation. The callback shows
        // and dismisses the dialog, shows the error layout on failure, and starts the detail
        // request on success.
        Map<String, String> params = new HashMap<>();
        params.put("studentUserId", studentUser.getId() + "");

        HttpUtils.getinstance(this).post(Constant.KINDERGARTENEVALUATESELECTAVGOFEVALUATE, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();

                // Only this request reaches the error layout. A failure of the detail request just
                // closes the dialog.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String o) {
                LogUtil.e(o);
                // The detail request starts before this body is parsed, so the list still loads
                // when parsing throws a JSONException.
                try {
                    //评价内容详情
                    getAcessDetail();

                    JSONObject jsonObject = new JSONObject(o);
                    Gson gson = GsonUtils.getGson();
                    // getString throws JSONException when either key is missing. That skips every
                    // rating update below, but the dialog is still dismissed after the catch.
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    //平均星级
                    StudentUser stu = gson.fromJson(jsonObject.getJSONObject("data").toString(), StudentUser.class);

                    // Each average arrives as a string and is rounded to a whole star count; for
                    // example "3.6" gives 4 and "2.4" gives 2. The total falls back to 0 stars
                    // when empty, while every other bar keeps whatever it showed before when its
                    // value is empty.
                    if (TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgTotalEvaluate())) {
                        rbTotal.setStar(0);
                    } else
                        rbTotal.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgTotalEvaluate())));
                    // Bars and averages pair as follows: rbCrowdingDegree with personal hygiene,
                    // rbHygieneStatus with ability to work, and rbStartEndWork with learning
                    // attitude. The remaining bars match their average by name.
                    if (!TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgPersonalHygiene()))
                        rbCrowdingDegree.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgPersonalHygiene())));
                    if (!TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgAbilityToWork()))
                        rbHygieneStatus.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgAbilityToWork())));
                    if (!TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgLearningAttitude()))
                        rbStartEndWork.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgLearningAttitude())));
                    if (!TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgLanguageExpression()))
                        rbLanguageExpression.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgLanguageExpression())));
                    if (!TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgInterpersonalCommunication()))
                        rbInterpersonalCommunication.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgInterpersonalCommunication())));
                    if (!TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgJobResponsibility()))
                        rbJobResponsibility.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgJobResponsibility())));
                    if (!TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgEducationalLevel()))
                        rbEducationalLevel.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgEducationalLevel())));
                    if (!TextUtils.isEmpty(stu.getAvgOfStuEvaluate().getAvgHealthCareSkills()))
                        rbHealthCareSkills.setStar(Math.round(Float.parseFloat(stu.getAvgOfStuEvaluate().getAvgHealthCareSkills())));

                    // A count of 0 leaves the layout's own text in place. Otherwise the label
                    // shows the count in parentheses, for example 5 for five evaluations.
                    if (stu.getAvgOfStuEvaluate().getEvaluateCount() != 0)
                        tvEvaluateCount.setText("评价(" + stu.getAvgOfStuEvaluate().getEvaluateCount() + ")");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the catch so that a parse failure still closes the dialog.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();

                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * 获取详情
     */
    public void getAcessDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("studentUserId", studentUser.getId() + "");
        // A page size of Integer.MAX_VALUE (2147483647) asks for every evaluation in one page. No
        // page number is sent.
        params.put("pageSize", Integer.MAX_VALUE + "");

        getinstance.post(Constant.KINDERGARTENEVALUATESELECTEVALUATELIST, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Unlike getAcessAvg(), failures here only dismiss the dialog and leave the list
                // as it was.
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String o) {
                LogUtil.e(o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    Gson gson = GsonUtils.getGson();
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    JSONArray data = jsonObject.getJSONArray("data");
                    // An empty data array adds nothing but still refreshes the adapter. Each
                    // element is mapped to a KindergartenEvaluate and appended, so results from a
                    // repeated request pile up unless mList was cleared first.
                    if (data.length() > 0) {
                        for (int i = 0; i < data.length(); i++) {
                            KindergartenEvaluate kindergartenEvaluate = gson.fromJson(data.getJSONObject(i).toString(), KindergartenEvaluate.class);


                            mList.add(kindergartenEvaluate);
                        }
                    }
                    // A full refresh, since any number of rows may have been appended in one pass.
                    mAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing of its own; setup runs through the BaseActivity overrides setContentView()
        // and init().
        super.onCreate(savedInstanceState);

    }

    //<editor-fold desc="点击事件-----------------------------------------------------------------------------------------------------">
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Intent i = new Intent();
        // Only the back view is bound to this handler, so the single case closes the activity.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
        }
    }
    //</editor-fold>
}
