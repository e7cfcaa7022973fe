/*
 * Shows the evaluation list for one student. initView sets up the list, reads studentUserId from
 * the hosting ShipDetailActivity and starts a fetch. getAcessDetail posts a request tagged with
 * the class name, and its onSuccess appends parsed KindergartenDetail items to mList, which the
 * adapter renders. The empty or error status layout appears as results dictate; tapping it clears
 * mList and refetches, as does a pull to refresh. Requests under the tag are cancelled in onStop,
 * and the binding made in onCreateView is released in onDestroyView.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ShipDetailActivity;
import com.quavovel.com.kindergartenapp.adapter.LoadShipEvaluateAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields below hold views
     * only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_studentSample)
    RecyclerView recyclerStudentSample;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Backing list handed to mAdapter. Every fetch path clears it before requesting, because
     * onSuccess appends rather than replaces.
     */
    private List<KindergartenDetail> mList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private LoadShipEvaluateAdapter mAdapter;
    private StatusLayoutManager statusLayoutManager;
    private int studentUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stulist;
    }

    @Override
    protected void initView() {
        // The status layout wraps swipeRefreshLayout and swaps in empty or error views. Tapping
        // either of those clears mList and refetches, the same as a pull to refresh.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        mList.clear();
                        getAcessDetail();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        mList.clear();
                        getAcessDetail();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));
        // The host activity must be a ShipDetailActivity, or this cast throws ClassCastException.
        // The id is read once, and every later fetch reuses it.
        studentUserId = ((ShipDetailActivity) getActivity()).studentUserId;

        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerStudentSample.setLayoutManager(mLayoutManager);
        mAdapter = new LoadShipEvaluateAdapter(mList, mActivity);
        recyclerStudentSample.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                commonDialog.show();
                mList.clear();
                getAcessDetail();
                // Stops the spinner after 1000 ms whatever state the request is in. The null check
                // covers the field having been cleared by unbind by then.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // The first load starts as soon as the views are set up; initData stays empty.
        mList.clear();
        getAcessDetail();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // The tag string must match the one getAcessDetail passes to postTag for this cancel to
        // reach its request.
        cancleRequest(EvaluationFragment.class.toString());
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the returned view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Posts one request for this student's evaluations and fills mList from the reply. Callers
     * clear mList first, because results are appended.
     */
    public void getAcessDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("studentUserId", "" + studentUserId);
        // Integer.MAX_VALUE, sent as the text 2147483647, asks for every record in one page; no
        // page number is sent, so nothing here loads more pages.
        map.put("pageSize", "" + Integer.MAX_VALUE);
        getinstance.postTag(EvaluationFragment.class.toString(), Constant.KINDERGARTENEVALUATESELECTEVALUATELIST, map, new
                BaseCallback<String>() {
                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(Response response, String result) {
                        LogUtil.e(result);
                        try {
                            JSONObject jsInner = new JSONObject(result);
                            Gson gson = GsonUtils.getGson();
                            String rescode = jsInner.getString("rescode");
                            String resMessage = jsInner.getString("resMessage");
                            // Only rescode "200" changes the list. Any other code shows resMessage
                            // as a toast and leaves mList and the status layout as they were.
                            if (rescode.equals("200")) {
                                JSONArray jsonArray = jsInner.getJSONArray("data");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        KindergartenDetail kindergartenDetail = gson.fromJson(object.toString(),
                                                KindergartenDetail.class);
                                        // Each parsed item gets this fragment's studentUserId set
                                        // on it, whatever the JSON held.
                                        kindergartenDetail.setStudentUserId(studentUserId);
                                        mList.add(kindergartenDetail);
                                    }
                                }
                                // The status follows the accumulated list. For example, a data
                                // array of 3 gives 3 items and the success layout, while an empty
                                // array shows the empty layout, whose tap retries.
                                if (mList.size() == 0) {
                                    statusLayoutManager.showEmptyLayout();
                                } else {
                                    statusLayoutManager.showSuccessLayout();
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ShowToastUtils.showToastMsg(mActivity, resMessage);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        commonDialog.dismiss();
                        statusLayoutManager.showErrorLayout();
                    }
                });
    }
}
