/*
 * Shows the pending-candidate list for the kindergarten whose id is stored in preferences and lets
 * the user pick entries, see their total and send them on to order confirmation. Rows come from a
 * paged GET into dataList, which is the same list object the ShopCarAdapter draws, so every reload
 * clears and refills it in place. A selection change or select-all asks the server for the total
 * of the adapter's chosen ids, and a delete posts a status change and then drops the row locally.
 * isItem and the select-all icon are kept in step only through isItemChoice. initView has to run
 * before onResume, because the load callbacks use the adapter and status layout it builds.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.activity.order.OrderComfirmAcitivity;
import com.quavovel.com.kindergartenapp.adapter.ShopCarAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.CarListBean;
import com.quavovel.com.kindergartenapp.bean.KinderListBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.SwipeItemLayout;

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

/**
 * The Butter Knife fields below are set by the generated binding once the layout is inflated, and
 * they are null again after unbind.
 */
public class ResuWaitNewFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_total_social_price)
    TextView tvTotalSocialPrice;
    /**
     * Shared by reference with the adapter through setAllList, so removing or clearing here
     * changes what the adapter holds.
     */
    private ArrayList<KinderListBean> dataList = new ArrayList<>();
    private ShopCarAdapter shopCarAdapter;
    /**
     * Stays at 1, because each request asks for Integer.MAX_VALUE rows and so gets everything in
     * one page.
     */
    private int currentPage = 1;
    private StatusLayoutManager statusLayoutManager;
    private String userId;
    private String kinderId;
    /**
     * 0 means the listType parameter is left out of the request entirely.
     */
    private int listType = 0;
    /**
     * True only while the select-all state is on; a partial selection sets it back to false.
     */
    private boolean isItem = false;

    @Override
    protected void initView() {
        userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        shopCarAdapter = new ShopCarAdapter();
        // The adapter starts out empty and gets rows when the first load succeeds.
        shopCarAdapter.setAllList(dataList);
        recyclerView.setAdapter(shopCarAdapter);
        shopCarAdapter.setOnItemClickListener(new ShopCarAdapter.OnItemClickListener() {
            //进简历详情页
            @Override
            public void onItemClick(KinderListBean bean) {
                // 状态为7时不能进入详情
                if (Integer.valueOf(bean.getStatus()) == 7) {
                    return;
                }
                KinderListBean.StudentUserDataBean studentUserDataBean = bean.getStudentUserData();
                Intent intent = new Intent();
                // The detail screen gets the student and need ids plus fixed flags that put it in
                // its wait-selected, manage-mode view.
                intent.putExtra("studentUserId", studentUserDataBean.getId());
                intent.putExtra("kinderNeedId", bean.getKinderNeedId());
                intent.putExtra("status", bean.getStatus());
                intent.putExtra("waitSelected", 1);
                intent.putExtra("isFromManage", true);
                intent.putExtra("isHideen", true);
                intent.putExtra("newType", 1);
                intent.putExtra("isSplist", 0);
                intent.setClass(mActivity, StudentNewResumnActivity.class);
                startActivity(intent);
            }

            //精确点击选择
            @Override
            public void onItemClickSelect(KinderListBean bean) {
                try {
                    // The flag is flipped before counting, so the count below already includes
                    // this click.
                    bean.isUiType = !bean.isUiType;
                    int getnumChoice = shopCarAdapter.getnumChoice();

                    // With 3 rows, a count of 0 resets the icon and both totals, 1 or 2 show the
                    // partial icon and leave the totals as they are, and 3 turns select-all on.
                    if (getnumChoice == 0) {
                        isItemChoice(false);
                    } else if (getnumChoice > 0 && getnumChoice < dataList.size()) {
                        ivSelectAll.setImageResource(R.mipmap.icon_order_normal);
                        isItem = false;
                    } else if (getnumChoice == dataList.size() && getnumChoice > 0) {
                        isItemChoice(true);
                    }
                    // The server total is only requested when something is selected; with nothing
                    // selected the totals were already zeroed, so a redraw is enough.
                    if (getnumChoice > 0) {
                        calculateTotal(shopCarAdapter.getIds());
                    } else {
                        shopCarAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemClickDele(KinderListBean bean) {
                // Sends the student's id and the row's link id, and the row is only removed once
                // the server answers.
                joinInSelect(bean, bean.getStudentUserData().getId() + "", bean.getStudentuserKindneedId() + "");
            }

        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        // Wraps llRoot so that it can switch between list, empty and error views; tapping either
        // the empty or the error view reloads from page 1.
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot).setOnStatusChildClickListener(new
                                                                                                            OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getResumeWaitList(true);
            }

            @Override
            public void onErrorChildClick(View view) {
                getResumeWaitList(true);
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        }).build();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getResumeWaitList(true);
                // Hides the spinner after one second whether or not the request has finished. The
                // null check covers a callback that fires after the views were unbound.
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
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resumnewaitnew;
    }

    @Override
    public void onResume() {
        // isPrepared is set before initData runs, so a visible fragment reloads on every resume.
        // kinderId is read again each time, so a kindergarten change made elsewhere is picked up.
        isPrepared = true;
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        initData();
        super.onResume();
    }
    /**
     * 懒加载
     */
    @Override
    protected void initData() {
        // Lazy-load gate: nothing is fetched until the view is ready and the fragment is visible
        // to the user.
        if (!isPrepared || !isVisible) {
            return;
        }
        getResumeWaitList(true);
    }

    /**
     * 获取待选简历列表
     */
    private void getResumeWaitList(boolean isType) {
        // A full reload empties the list and clears the selection before the request goes out.
        if (isType) {
            currentPage = 1;
            dataList.clear();
            isItemChoice(false);
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNumber", String.valueOf(currentPage));
        // Integer.MAX_VALUE asks for all rows in a single page.
        maps.put("pageSize", "2147483647");
        maps.put("kinderId", kinderId);
        if (listType != 0) {
            maps.put("listType", String.valueOf(listType));
        }
        // The request is a GET with these query parameters, and the callback runs on the main
        // thread, where it touches views.
        getinstance.getMap(Constant.KINDERGARTENNEEDSELECTRESUMEWAITSELECTEDNEW, maps, new BaseCallback<String>() {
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
            public void onSuccess(Response response, String sao) {
                LogUtil.e("url_findResumeWaitingPage:" + sao);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(sao);
                    // Only rescode "200" changes the list; any other code leaves the status layout
                    // unchanged.
                    if (jsonObject.optString("rescode").equals("200")) {
                        // The list is cleared again on success so that two overlapping reloads
                        // cannot each append their rows to the same list.
                        if (isType) {
                            currentPage = 1;
                            dataList.clear();
                            isItemChoice(false);
                        }
                        JSONObject object = jsonObject.optJSONObject("data");
                        // If data or list is missing, the exception that follows is caught below
                        // and the screen stays as it was.
                        JSONArray jsonArray = object.optJSONArray("list");
                        Gson gson = GsonUtils.getGson();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                KinderListBean messageBean = gson.fromJson(jsonArray.getJSONObject(i).toString(), KinderListBean.class);
                                dataList.add(messageBean);
                            }
                        }
                        // Passes the same list again so that the adapter redraws with the new
                        // rows.
                        shopCarAdapter.setAllList(dataList);
                        if (dataList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            statusLayoutManager.showSuccessLayout();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_order, R.id.ll_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order:

                List<KinderListBean> list = shopCarAdapter.getList();
                List<KinderListBean> beanList = new ArrayList<>();
                String ids = "";

                // Used as a yes/no flag, not a count: it is 1 once any row qualifies.
                int selectedCount = 0;
                for (int i = 0; i < list.size(); i++) {
                    KinderListBean bean = list.get(i);
                    // A row qualifies only if it is selected, its status is not 7 and its operable
                    // is nonzero; other selected rows are quietly left out of the order.
                    if (bean.isUiType && bean.getStatus() != 7) {
                        if (bean.isUiType && bean.getOperable() != 0) {
                            selectedCount = 1;
                            beanList.add(bean);
                            ids += bean.getStudentuserKindneedId() + ",";
                        }
                    }
                }
                if (selectedCount == 0) {
                    ShowToastUtils.showToastMsg(mActivity, "请选择有效学生");
                    return;
                }
                if (!TextUtils.isEmpty(ids)) {
                    // Removes the trailing comma, so link ids 5 and 9 become "5,9," and then
                    // "5,9".
                    ids = ids.substring(0, ids.length() - 1);
                }
                // The qualifying rows go to the confirmation screen wrapped in a CarListBean,
                // alongside the comma-joined ids.
                CarListBean carListBean = new CarListBean();
                carListBean.setKinderListBeansnew(beanList);
                Intent intent = new Intent();
                intent.putExtra("carListBean", carListBean);
                intent.putExtra("ids", ids);
                intent.setClass(mActivity, OrderComfirmAcitivity.class);
                startActivity(intent);
                break;

            case R.id.ll_select_all: //全选
                // Flips the select-all state; isItemChoice updates isItem, which is then pushed to
                // every adapter row.
                if (isItem) {
                    isItemChoice(false);
                } else {
                    isItemChoice(true);
                }
                shopCarAdapter.setUiType(isItem);
                // The total is computed only when rows ended up selected; deselecting all relies
                // on the ¥0.00 already set by isItemChoice.
                if (shopCarAdapter.getnumChoice() > 0) {
                    calculateTotal(shopCarAdapter.getIds());
                } else {
                    shopCarAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 修改待选状态
     */
    private void joinInSelect(KinderListBean kindXianxiaBean, String id, String ids) {
        Map<String, String> params = new HashMap<>();
        params.put("studentUserId", id);
        // waitSelectedType "0" is the value this screen sends to take the row out of the pending
        // state.
        params.put("waitSelectedType", "0");
        params.put("studentuserKinderneedId", ids);
        getinstance.post(Constant.KINDERRESUMELIBRARYMODIFYWAITSELECTEDSTAUS, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.setTitle("提交数据中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String arg1) {
                LogUtil.e(arg1);
                try {
                    JSONObject jsonObject = new JSONObject(arg1);
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    // Codes 200, 300 and 400 all count as done: the server message is shown and
                    // the row is removed locally without reloading, so the displayed totals are
                    // not recomputed.
                    if (rescode.equals("200") || rescode.equals("300") || rescode.equals("400")) {
                        ShowToastUtils.showToastMsg(mActivity, resMessage);
                        dataList.remove(kindXianxiaBean);
                        shopCarAdapter.setAllList(dataList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }

        });
    }

    /**
     * 计算所选项的总金额
     */
    private void calculateTotal(String id) {
        HashMap<String, String> maps = new HashMap<>();
        // id is the comma-joined id list from the adapter's current selection.
        maps.put("studentuserKindneedId", id);
        getinstance.getMap(Constant.KINDCLACTOTAAMOUNT, maps, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("计算中,请稍后");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String sao) {
                LogUtil.e("url_CalculateTotal:" + sao);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(sao);
                    // Only the settlement amount is displayed, with a yen sign in front; the
                    // social price label keeps whatever value it had before.
                    if (jsonObject.optString("rescode").equals("200")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        Integer quantity = jsonObject1.optInt("quantity");
                        String settlementAmount = jsonObject1.optString("settlementAmount");
                        tvTotalPrice.setText("¥" + settlementAmount);
                        // Redraws the rows after the total arrives, which is also how a selection
                        // toggle becomes visible.
                        shopCarAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 全选
     */
    private void isItemChoice(boolean isAllItem) {
        // Turning select-all on only changes the icon, and calculateTotal fills in the total
        // afterwards. Turning it off zeroes both price labels right away.
        if (isAllItem) {
            ivSelectAll.setImageResource(R.mipmap.icon_order_select);
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_order_normal);
            tvTotalSocialPrice.setText("¥0.00");
            tvTotalPrice.setText("¥0.00");
        }
        isItem = isAllItem;
    }
}
