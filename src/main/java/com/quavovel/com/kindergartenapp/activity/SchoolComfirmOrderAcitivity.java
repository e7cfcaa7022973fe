/*
 * Shows an order-confirmation screen. On start it reads the stored user id and the
 * OrderConfirmPageParamVo from the launching intent, then fetches the contact name, phone and
 * kindergarten address, plus the order items to confirm. The items go into dataList, which the
 * list adapter shares, and their person counts and advance deposits are summed into the footer and
 * into totalFree. Taps on item views open bottom popups for prepayment info, payment details or a
 * per-item pay-way list from the server; all three reuse one PopupWindow field and dim the window
 * until dismissed. Confirming posts dataList as JSON to create the orders, then closes earlier
 * screens, posts an event and opens PayOrderActivity with the returned orders and total.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadSelectStuListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuPlatformOrderListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SchoolOrderCocfirmListAdapter;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPage;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPageParam;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPageParamVo;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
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

public class SchoolComfirmOrderAcitivity extends BaseActivity {
    /**
     * Wraps swipeRefreshLayout; both its empty and error retry clicks reload the order list from
     * scratch through selectOrder(true), and this class only ever switches it to the success
     * layout.
     */
    private StatusLayoutManager statusLayoutManager;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String userId;

    /**
     * Passed by reference to the adapter in init, so loads change it in place with clear and
     * addAll and then notify the adapter instead of replacing it; createOrder posts this same
     * list.
     */
    private ArrayList<OrderConfirmPage> dataList = new ArrayList<>();
    private SchoolOrderCocfirmListAdapter loadMoreWrapperAdapter;
    private LoadSelectStuListAdapter loadSelectStuListAdapter;
    private int currentPage = 1;
    private LoadMoreWrapper loadMoreWrapper;
    @BindView(R.id.tv_orderConfirm)
    TextView tvOrderConfirm;
    /**
     * Comes from the intent extras in init; selectOrder calls methods on it without a null check,
     * so it must be set before the first load.
     */
    private OrderConfirmPageParamVo orderConfirmPageParamVo;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_schoolcomfirmorder);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("确认订单");
        // With pull-to-refresh disabled, the list reloads only from init or from the status layout
        // retry clicks.
        swipeRefreshLayout.setEnabled(false);
        // Falls back to "" when no user id is stored, and that value is sent unchanged in both
        // requests.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");

        recruitmentType = getIntent().getStringExtra("recruitmentType");
        // The caller must put a Serializable OrderConfirmPageParamVo under this key, or the cast
        // yields null and the first selectOrder call fails.
        orderConfirmPageParamVo = (OrderConfirmPageParamVo) getIntent().getExtras().
                getSerializable("orderConfirmPageParamVo");

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        selectOrder(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {

                        selectOrder(true);

                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreWrapperAdapter = new SchoolOrderCocfirmListAdapter(dataList);
        recyclerView.setAdapter(loadMoreWrapperAdapter);
        // Dispatches on the id of the clicked child view rather than on viewName; the prepayment
        // icon and text share one branch.
        loadMoreWrapperAdapter.setOnItemClickListener(new SchoolOrderCocfirmListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SchoolOrderCocfirmListAdapter.ViewName viewName, int position) {

                switch (view.getId()) {
                    case R.id.iv_prepaymentone:
                    case R.id.tv_prepaymentone://预付款一

                        showFirstPayNewPopuWindow();

                        break;
                    case R.id.tv_firstPayTotalText://支付明细

                        showFirstPayDetailPopuWindow();

                        break;
                    case R.id.tv_detail://平台工资支付明细

                        // position indexes dataList, which is the adapter's own list, so it picks
                        // the tapped item; the id is turned into a String because request params
                        // are String maps.
                        selectformPlateList(dataList.get(position).getSchoolPracticeSalaryId() + "");

                        break;
                }

            }
        });
        // Both requests start together and each shows and dismisses the shared commonDialog, so
        // whichever finishes first closes the dialog.
        selectUserInfo();
        selectOrder(true);

    }

    //获取联系人姓名、电话和园所地址
    private void selectUserInfo() {
        // Only userId is posted; on rescode "200" the name and phone come from the user and the
        // address from its nested detail object.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        getinstance.post(Constant.ORDERSELECTENTERPRISEUSERINFO, map, new BaseCallback<JsonResponse<KindUser>>() {
            @Override
            public void onRequestBefore() {

                commonDialog.show();

            }

            @Override
            public void onFailure(Request request, Exception e) {

                commonDialog.dismiss();

            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindUser> resultJsonResponse) throws JSONException {
                LogUtil.e(resultJsonResponse);
                // rescode is compared as the string "200"; any other code shows the server's
                // resMessage as a toast, and every callback path dismisses the dialog.
                if (resultJsonResponse.getRescode().equals("200")) {

                    KindUser kindUser = resultJsonResponse.getData();
                    tvKindUserName.setText(kindUser.getRealName());
                    tvCellphone.setText(kindUser.getCellphone());

                    KindergartenDetail kindergartenDetail = kindUser.getDetail();
                    tvAdress.setText(kindergartenDetail.getKindDetailAddress());

                } else {
                    ShowToastUtils.showToastMsg(SchoolComfirmOrderAcitivity.this, resultJsonResponse.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Sum of advanceDeposit over the latest successful load; recomputed on each success and handed
     * to PayOrderActivity as a string.
     */
    private double totalFree = 0;

    /**
     * isType true means a full reload: the list is cleared before sending and again on success, so
     * the list ends up holding only this response's items.
     */
    private void selectOrder(final boolean isType) {
        if (isType) {
            currentPage = 1;
            dataList.clear();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // userType is sent as the fixed value 3 alongside the user id.
        map.put("userType", 3 + "");

        List<OrderConfirmPageParam> orderConfirmPageParam = orderConfirmPageParamVo.getOrderConfirmPageParam();
        // The param list is serialized with Gson into one JSON array string and sent as a single
        // form field.
        map.put("confirmParamList", GsonUtils.getGson().toJson(orderConfirmPageParam));

        getinstance.post(Constant.ORDERSELECTCONFIRMORDERLIST, map, new BaseCallback<JsonListResponse<OrderConfirmPage>>() {
            @Override
            public void onRequestBefore() {

                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {

                commonDialog.dismiss();

            }

            @Override
            public void onSuccess(Response response, JsonListResponse<OrderConfirmPage> resultJsonListResponse) throws JSONException {

                LogUtil.e(resultJsonListResponse);

                if (resultJsonListResponse.getRescode().equals("200")) {
                    if (isType) {
                        currentPage = 1;
                        dataList.clear();
                    }

                    ArrayList<OrderConfirmPage> data = resultJsonListResponse.getData();

                    dataList.addAll(data);

                    loadMoreWrapperAdapter.notifyDataSetChanged();
                    // An empty result leaves the status layout as it was; only a non-empty list
                    // switches to the success layout.
                    if (dataList.size() != 0) {
                        statusLayoutManager.showSuccessLayout();
                    }

                    // Totals run over this response's items. Example: personNum 3 and 2 with
                    // deposits "100.5" and "200" give "共5人" and "¥300.5"; a whole sum prints as
                    // "¥300.0". A deposit that is not numeric makes parseDouble throw.
                    totalFree = 0;
                    int num = 0;
                    for (int i = 0; i < data.size(); i++) {

                        OrderConfirmPage orderConfirmPage = data.get(i);

                        num+=orderConfirmPage.getPersonNum();

                        totalFree = (totalFree + Double.parseDouble(orderConfirmPage.getAdvanceDeposit()));

                    }

                    tvStuNum.setText("共"+num+"人");
                    tvOrderMoneyText.setText("合计");
                    tvOrderMoney.setText("¥" + totalFree);

                } else {

                    ShowToastUtils.showToastMsg(SchoolComfirmOrderAcitivity.this, resultJsonListResponse.getResMessage());

                }

                commonDialog.dismiss();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

                commonDialog.dismiss();
            }
        });
    }


    /**
     * Shared by all three popup builders; each build replaces it, and the click handlers read the
     * field when clicked, so they act on the most recently built popup.
     */
    private PopupWindow salaryAndPlatformPopuWindow;

    //展示支付明细的窗口
    private void showFirstPayDetailPopuWindow() {
        // The commit button's background is cast to GradientDrawable and tinted, so that layout's
        // background must be a shape drawable or the cast throws.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_fistpay_layout, null);

        RelativeLayout llContainer = (RelativeLayout) view.findViewById(R.id.ll_container);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        GradientDrawable gradientDrawable = (GradientDrawable) tvCommit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.colorTheme));
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // Dims the activity to alpha 0.5 while the popup shows; onDismiss restores the same params
        // object to 1, so every way the popup closes undims the screen.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //监听pop消失
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Tapping the popup container closes it; the isShowing check keeps a repeated tap from
        // dismissing twice.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        // The commit button only closes the popup; it triggers no other action.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    //展示预付款弹窗
    private void showFirstPayNewPopuWindow() {
        // Same construction as the payment-detail popup but with the prepayment layout; no data is
        // bound into it.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_fistpayone_layout, null);

        RelativeLayout llContainer = (RelativeLayout) view.findViewById(R.id.ll_container);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        GradientDrawable gradientDrawable = (GradientDrawable) tvCommit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.colorTheme));
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //监听pop消失
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * The parameter dataList shadows the field of the same name; here it holds the pay-way rows
     * from selectformPlateList and feeds the popup's own list.
     */
    private void finalPayPopuWindow(ArrayList<SchoolPracticePayway> dataList) {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_finalpaydetail_layout, null);

        RecyclerView recyclerViewSalary = (RecyclerView) view.findViewById(R.id.recycler_view_salary);
        RelativeLayout llContainer = (RelativeLayout) view.findViewById(R.id.ll_container);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        GradientDrawable gradientDrawable = (GradientDrawable) tvCommit.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.colorTheme));
        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(this));
        PopuPlatformOrderListAdapter popuLoadSalaryStuListAdapter = new PopuPlatformOrderListAdapter(dataList);
        recyclerViewSalary.setAdapter(popuLoadSalaryStuListAdapter);
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //监听pop消失
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the pay-way rows for one salary id and opens finalPayPopuWindow only when rescode is
     * "200"; otherwise it shows the server message.
     */
    private void selectformPlateList(String id) {

        HashMap<String, String> map = new HashMap<>();
        map.put("schoolPracticeSalaryId", id);
        getinstance.post(Constant.SCHOOLPRACTICEPAYWAYQUERYBYPRACTICEID, map, new BaseCallback<JsonListResponse<SchoolPracticePayway>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<SchoolPracticePayway> resultJsonResponse) throws JSONException {
                LogUtil.e(resultJsonResponse);
                if (resultJsonResponse.getRescode().equals("200")) {

                    ArrayList<SchoolPracticePayway> data = resultJsonResponse.getData();

                    finalPayPopuWindow(data);

                } else {
                    ShowToastUtils.showToastMsg(SchoolComfirmOrderAcitivity.this, resultJsonResponse.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });


    }


    /**
     * Marks every item with sourceType 1 in place before posting, so the marks stay on the items
     * even if the request fails.
     */
    private void createOrder() {

        for (int i = 0; i < dataList.size(); i++) {

            OrderConfirmPage orderConfirmPage = dataList.get(i);
            orderConfirmPage.setSourceType(1);
        }



        // The whole dataList is sent as the JSON request body and the reply comes back as a raw
        // string that is parsed by hand below.
        getinstance.postJson(Constant.ORDERCREATEORDER, dataList, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {

                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String in) {

                // The dialog is closed before parsing, so a JSON error in the reply still leaves
                // it closed.
                commonDialog.dismiss();

                LogUtil.e(in);

                try {
                    JSONObject jsonObject = new JSONObject(in);
                    String rescode = jsonObject.getString("rescode");
                    if (rescode.equals("200")) {


                        // Closes these earlier screens through AppManager, so they are gone when
                        // the payment screen opens.
                        AppManager.getAppManager().finishActivity(StudentNewResumnActivity.class);
                        AppManager.getAppManager().finishActivity(StudentResumnActivity.class);
                        AppManager.getAppManager().finishActivity(SeeSampleMyPublicActivity.class);
                        AppManager.getAppManager().finishActivity(SeeSampleActivity.class);


                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("确认订单完成New");
                        // Posts a CommonBean carrying this fixed cbString through EventBusUtils
                        // before leaving the screen.
                        EventBusUtils.post(commonBean);

                        Intent intent = new Intent();

                        JSONObject data = jsonObject.getJSONObject("data");


                        // The orders array is required: if it is missing, getJSONArray throws, the
                        // outer catch runs and no navigation happens.
                        intent.putExtra("ordersString", data.getJSONArray("orders").toString());


                        try {
                            // zeroOrders is optional: a missing array throws here and is caught
                            // locally, so navigation still proceeds without that extra.
                            JSONArray zeroOrders = data.getJSONArray("zeroOrders");
                            if (zeroOrders != null) {
                                intent.putExtra("zeroOrders", zeroOrders.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Passed as text, for example "300.5" for the total in the earlier
                        // example.
                        intent.putExtra("totalFree", totalFree + "");

                        intent.putExtra("canBack", true);
                        intent.putExtra("recruitmentType", recruitmentType);

                        intent.setClass(SchoolComfirmOrderAcitivity.this, PayOrderActivity.class);
                        startActivity(intent);

                        // Finishing after startActivity removes this screen, so going back from
                        // the payment screen does not return here.
                        finish();


                    } else {
                        String resMessage = jsonObject.getString("resMessage");
                        ShowToastUtils.showToastMsg(SchoolComfirmOrderAcitivity.this, resMessage);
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
     * Time of the last accepted confirm tap, used to ignore repeat taps within 2000 ms.
     */
    private long firstTime = 0;

    /**
     * Replaced in init by the intent extra, which can be null if the caller did not set it, and
     * then forwarded to PayOrderActivity.
     */
    private String recruitmentType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_kindUserName)
    TextView tvKindUserName;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_stuNum)
    TextView tvStuNum;
    @BindView(R.id.tv_orderMoneyText)
    TextView tvOrderMoneyText;
    @BindView(R.id.tv_orderMoney)
    TextView tvOrderMoney;

    @OnClick({R.id.back, R.id.tv_orderConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_orderConfirm:


                // Because firstTime starts at 0, the first tap always passes. Example: a tap at
                // 10000 ms is accepted, a tap at 11500 (1500 later) is ignored, and one at 12500
                // (2500 later) creates the order again.
                if (System.currentTimeMillis() - firstTime > 2000) {
                    firstTime = System.currentTimeMillis();

                    createOrder();

                } else {

                    return;

                }

                break;
        }
    }


}
