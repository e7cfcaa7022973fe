/*
 * Loads one practice project's summary by id and fills the detail text views and the second tab's
 * title of the hosting ProShipDetailActivity. initView reads proId from the activity, and onResume
 * marks the fragment prepared and calls initData, which sends the request only while isVisible is
 * false. Views are bound in onCreateView and unbound in onDestroyView. The success callback checks
 * tvProjectName for null, so a response that arrives after unbinding writes nothing. Failures,
 * errors and parse exceptions leave the views as they were.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ProShipDetailActivity;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeRecordTime;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;

import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProShipDetailFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;   //项目名称
    @BindView(R.id.tv_startTime)
    TextView tvStartTime; //招生开始时间
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;   //招生截至时间
    @BindView(R.id.tv_proShipTime)
    TextView tvProShipTime;   //项目实习时间
    @BindView(R.id.tv_proPubTime)
    TextView tvProPubTime;   //项目发布时间
    @BindView(R.id.tv_education)
    TextView tvEducation; //最低学历
    @BindView(R.id.tv_shipNumber)
    TextView tvShipNumber;
    @BindView(R.id.tv_shipTime)
    TextView tvShipTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_toBjWay)
    TextView tvToBjWay;
    @BindView(R.id.tv_baoxiao)
    TextView tvBaoxiao;
    @BindView(R.id.tv_selfHeight)
    TextView tvSelfHeight;
    @BindView(R.id.tv_proOverTime)
    TextView tvProOverTime;
    @BindView(R.id.ll_root)
    ScrollView llRoot;

    private StatusLayoutManager statusLayoutManager;
    /**
     * Read from the hosting activity in initView; it is sent as the "id" parameter.
     */
    private String proId;                                //项目的ID

    private ProShipDetailActivity proShipDetailActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_proshipdetail;
    }

    @Override
    protected void initView() {
        // The cast requires the host to be ProShipDetailActivity, whose tabLayout the success
        // callback also writes to.
        proShipDetailActivity = (ProShipDetailActivity) getActivity();
        proId = proShipDetailActivity.proId;
    }

    @Override
    public void onResume() {
        // isPrepared is set before initData so that its guard can pass, and every resume while
        // isVisible is false sends a fresh request.
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        if (isPrepared && !isVisible) {
            getProShipDetail(proId);
        }
    }

    private void getProShipDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        getinstance.postTag(ProShipDetailFragment.class.toString(), Constant.SCHOOLPRACTICESELECTPRACTICEBRIEFINFO, params, new BaseCallback<String>() {
            @Override
            public void onSuccess(Response reponse, String s) {
                LogUtil.e(s);

                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A missing "data" object throws JSONException, which is caught below, so
                    // nothing is shown.
                    SchoolPractice schoolPractice = gson.fromJson(jsonObject.getJSONObject("data").toString(), SchoolPractice.class);
                    // tvProjectName becomes null once ButterKnife unbinds in onDestroyView, so
                    // this check skips a response that arrives late.
                    if (schoolPractice != null && tvProjectName != null) {
                        //--项目基本信息
                        tvProjectName.setText(schoolPractice.getProjectName());
                        tvStartTime.setText(schoolPractice.getStartTime());
                        tvEndTime.setText(schoolPractice.getEndTime());
                        tvEducation.setText(schoolPractice.getEducation());
                        // The count is shown with a people suffix, for example 12 becomes "12人",
                        // and the tab at index 1 becomes "实习生(12)".
                        tvShipNumber.setText(schoolPractice.getPracticeNum() + "人");
                        proShipDetailActivity.tabLayout.getTabAt(1).setText("实习生(" + schoolPractice.getPracticeNum() + ")");

                        // The duration is the month difference that TimeUtil computes from the
                        // start and end strings, shown with a month suffix.
                        int diff = TimeUtil.getMonthDiff(schoolPractice.getStartTime(), schoolPractice.getEndTime());
                        LogUtil.e("----相差几个月==" + diff);
                        tvShipTime.setText(diff + "月");
                        //--基本设置
                        tvType.setText(schoolPractice.getPracticeType());
                        tvMode.setText(schoolPractice.getManageModel());
                        tvToBjWay.setText(schoolPractice.getToBeijingMethod());
                        tvBaoxiao.setText(schoolPractice.getWipeUpFee());
                        tvSelfHeight.setText(schoolPractice.getPromote());
                        //--实习时间(发布时间、结束时间、实习时间)
                        SchoolPracticeRecordTime recordTime = schoolPractice.getRecordTime();
                        // Without a record time, the publish, practice and end-time views keep
                        // whatever text they had.
                        if (recordTime != null) {
                            tvProPubTime.setText(recordTime.getDistributionTime());
                            tvProShipTime.setText(recordTime.getPracticeTime());
                            tvProOverTime.setText(recordTime.getEndTime());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

            @Override
            public void onRequestBefore() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what the callback's null check relies on.
        unbinder.unbind();
    }

    @Override
    protected void onInvisible() {

    }
}
