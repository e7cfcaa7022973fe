/*
 * Shows the details of one order, fetched from the server by the order id passed in the Intent. It
 * splits the order into up to three payment phases with status labels, amounts and installments,
 * runs a countdown to the order's auto-close time, and lets the user copy the order number, dial a
 * number, expand the installment list or go on to PayOrderActivity. init reads the Intent extras,
 * and every onResume calls getOrderDeail. Its success callback fills the views and stores
 * totalPay, waitPayOrders and phaseThreeOrders, which the click handler later reads. The countdown
 * timer is shared state: it is cancelled before it is replaced and when the activity is destroyed.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadPayFinalListAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadSelectStuListAdapter2;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.OrderPage;
import com.quavovel.com.kindergartenapp.bean.SchoolMain;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class OrderSchoolDetailActivity extends BaseActivity {
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.orderType)
    TextView orderType;

    @BindView(R.id.recy_order_names)
    RecyclerView recy_order_names;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_addAdress)
    TextView tvAddAdress;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_stuNum)
    TextView tvStuNum;
    @BindView(R.id.tv_timeOut)
    TextView tvTimeOut;
    @BindView(R.id.tv_during)
    TextView tvDuring;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_spare)
    TextView tvSpare;
    @BindView(R.id.tv_spare1)
    TextView tvSpare1;
    @BindView(R.id.tv_spare11)
    TextView tvSpare11;
    @BindView(R.id.tv_spare1name)
    TextView tv_spare1name;
    @BindView(R.id.tv_payDate)
    TextView tvPayDate;
    @BindView(R.id.tv_spare_end)
    TextView tv_spare_end;
    @BindView(R.id.tv_payStatus)
    TextView tvPayStatus;
    @BindView(R.id.tv_phaseOne)
    TextView tvPhaseOne;
    @BindView(R.id.tv_phaseTwo)
    TextView tvPhaseTwo;
    @BindView(R.id.tv_finalOne)
    TextView tvFinalOne;
    @BindView(R.id.tv_detail_up)
    TextView tvDetailUp;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_earnest)
    TextView tvEarnest;
    @BindView(R.id.tv_earnest1)
    TextView tvEarnest1;
    @BindView(R.id.tv_earnest11)
    TextView tvEarnest11;
    @BindView(R.id.tv_phaseThree)
    TextView tvPhaseThree;
    @BindView(R.id.tv_final)
    TextView tvFinal;
    @BindView(R.id.tv_final1)
    TextView tvFinal1;
    @BindView(R.id.line_phaseThree)
    LinearLayout line_phaseThree;

    @BindView(R.id.recycler_view_stuList)
    RecyclerView recyclerViewStuList;
    @BindView(R.id.recycler_view_final)
    RecyclerView recyclerViewFinal;
    @BindView(R.id.ll_orderType)
    LinearLayout llOrderType;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_spare)
    LinearLayout llSpare;
    @BindView(R.id.line_final)
    LinearLayout line_final;
    @BindView(R.id.ll_final1)
    LinearLayout llFinal1;
    @BindView(R.id.ll_TimeOut)
    LinearLayout llTimeOut;
    @BindView(R.id.ll_earnest)
    LinearLayout llEarnest;
    @BindView(R.id.iv_see)
    ImageView ivSee;

    /**
     * The running auto-close countdown, kept so that a later response or onDestroy can cancel it
     * before another one starts.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Sent as the only request parameter; it is null if the Intent carried no "orderId" extra.
     */
    private String orderId = null;
    /**
     * Installments shown by the detail list. It stays null until a response arrives and is filled
     * from phaseThree first, or from phaseTwo if phaseThree gave none; the tv_detail click builds
     * its adapter from it.
     */
    private List<OrderNew> phaseThreeOrders = null;
    /**
     * The String from the Intent, forwarded unchanged to PayOrderActivity. The Integer read in
     * onSuccess is a separate local with the same name and does not touch this field.
     */
    private String recruitmentType = "";
    private boolean isClick;
    /**
     * The Intent's "zeroOrders" and "ordersString" extras, passed back to the payment screen in
     * place of freshly serialized orders when they are present.
     */
    private String zeroOrders = null;
    private String ordersString = null;
    /**
     * When true, the order action bar stays hidden, even after the server reports status 1.
     */
    boolean isType = false;

    /**
     * A value of "5" hides the order action bar in init, before any response arrives.
     */
    private String status;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_orderschooldetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        // getStringExtra returns null for a missing extra, so this replaces the "" default with
        // null whenever the caller did not send it.
        recruitmentType = getIntent().getStringExtra("recruitmentType");
        zeroOrders = getIntent().getStringExtra("zeroOrders");
        ordersString = getIntent().getStringExtra("ordersString");
        status = getIntent().getStringExtra("status");
        isType = getIntent().getBooleanExtra("isType", false);
        try {
            // This only hides the bar; onSuccess can show it again when the response has status 1
            // and isType is false.
            if ("5".equals(status) || isType) {
                llOrder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // onSuccess replaces this layout manager with a new horizontal one each time data arrives.
        recy_order_names.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every return to the foreground, for example back from another screen,
        // so the phase statuses and the countdown follow the server's current state.
        getOrderDeail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from firing after the activity is gone, because onFinish
        // touches views and starts another request.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    /**
     * Total still to pay, as the server's string. The pay click parses it to choose between the
     * zero-amount and normal payment extras.
     */
    private String totalPay;
    /**
     * Orders awaiting payment; the pay click serializes them to JSON for PayOrderActivity.
     */
    private List<OrderNew> waitPayOrders;

    public void getOrderDeail() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // The progress dialog is shown in onRequestBefore and dismissed in onFailure, onError and
        // at the end of onSuccess, on both the success and error-message branches.
        getinstance.post(Constant.ORDERSELECTORDERDETAIL, map, new BaseCallback<JsonResponse<OrderPage>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();

            }

            @Override
            public void onSuccess(Response response, JsonResponse<OrderPage> responseBody) {
                LogUtil.e(responseBody);
                // The result code is compared as a string; any value other than "200" only shows
                // the server's message in a toast.
                if (responseBody.getRescode().equals("200")) {
                    OrderPage data = responseBody.getData();
                    // Status 1 shows the order action bar unless isType is set; other statuses
                    // leave it as init or the layout left it.
                    if (data.getStatus() == 1 && !isType) {
                        llOrder.setVisibility(View.VISIBLE);
                    }

                    String timeout = data.getTimeout();
                    Boolean couldCancel = data.getCouldCancel();
                    // couldCancel is a nullable Boolean, so the countdown row appears only when it
                    // is explicitly true.
                    if (couldCancel != null && couldCancel) {
                        llTimeOut.setVisibility(View.VISIBLE);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date date = simpleDateFormat.parse(timeout);
                            Date date1 = new Date();
                            // Milliseconds left until the auto-close time. For example, a timeout
                            // ten minutes after now gives 600,000, so a timer is started with
                            // one-second ticks.
                            long timeDifference = date.getTime() - date1.getTime();

                            // A repeated fetch, for example from onResume or from onFinish, would
                            // otherwise leave two timers writing to tvTimeOut.
                            if (myCountDownTimer != null) {
                                myCountDownTimer.cancel();
                            }
                            // A time already reached, where the difference is zero or less, hides
                            // the countdown row instead of starting a timer.
                            if (timeDifference > 0) {
                                myCountDownTimer = new MyCountDownTimer(timeDifference, 1000);
                                myCountDownTimer.start();
                            } else {
                                llTimeOut.setVisibility(View.GONE);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    totalPay = data.getTotalPay();


                    waitPayOrders = data.getWaitPayOrders();


                    SchoolPractice schoolPractice = data.getSchoolPractice();
                    tvProjectName.setText(schoolPractice.getProjectName());
                    Integer recruitmentType = data.getRecruitmentType();
                    SchoolMain schoolMain = data.getSchoolMain();
                    // Types 1, 2 and 3 all hide the project type label; any other value leaves it
                    // as the layout set it.
                    if (recruitmentType == 1) {
                        tvProjectType.setVisibility(View.GONE);
                    } else if (recruitmentType == 2) {
                        tvProjectType.setVisibility(View.GONE);
                    } else if (recruitmentType == 3) {
                        tvProjectType.setVisibility(View.GONE);
                    }
                    tvAddAdress.setText(schoolMain.getLocation());
                    List studentuserKinderneedList = data.getStudentuserKinderneedList();
                    LoadSelectStuListAdapter2 loadSelectStuListAdapter = new LoadSelectStuListAdapter2(studentuserKinderneedList, R.layout.adapter_selectlist2_item);
                    recy_order_names.setLayoutManager(new LinearLayoutManager(mactivity, LinearLayoutManager.HORIZONTAL, false));
                    recy_order_names.setAdapter(loadSelectStuListAdapter);

                    // The student count comes from the size of the same list given to the
                    // horizontal adapter, e.g. three entries give "共3人".
                    tvStuNum.setText("共" + studentuserKinderneedList.size() + "人");


                    //订单状态
                    OrderNew phaseOneOrAll = data.getPhaseOne();
                    OrderNew phaseTwo = data.getPhaseTwo();
                    OrderNew phaseThree = data.getPhaseThree();

                    // The third phase supplies the installment list. The label shows "1/N期" for
                    // the first of N installments, the status of the first installment, its amount
                    // and its payment date.
                    if (phaseThree != null) {
                        phaseThreeOrders = phaseThree.getPhaseThreeOrders();
                        if (phaseThreeOrders != null && phaseThreeOrders.size() > 0) {
                            tvDuring.setText(1 + "/" + phaseThreeOrders.size() + "期");
                            OrderNew orderNew = phaseThreeOrders.get(0);
                            // listType 1 leaves the status text untouched. listType 0 with
                            // orderStatus 1 marks it pending, but with any other orderStatus also
                            // leaves it untouched. Any other listType marks it completed.
                            if (orderNew.getListType() != 1) {
                                if (orderNew.getListType() == 0) {
                                    if (orderNew.getOrderStatus() == 1) {
                                        tvPayStatus.setText("待付款");
                                        tvPayStatus.setTextColor(getResources().getColor(R.color.app_textColor_66));
                                    }
                                } else {
                                    tvPayStatus.setTextColor(getResources().getColor(R.color.app_textColor_66));
                                    tvPayStatus.setText("已完成");
                                }
                            }
                            tvFinalOne.setText("¥" + orderNew.getRealAmount());
                            try {

                                // Slashes become dashes and a trailing dash is dropped, so "a/b/"
                                // shows as "a-b". A null or empty date throws and is caught here,
                                // leaving the previous text.
                                String paymentDate = orderNew.getPaymentDate();
                                String replace = paymentDate.replaceAll("/", "-");
                                String substring = replace.substring(0, replace.length() - 1);
                                String substring1 = replace.substring(replace.length() - 1, replace.length());
                                if ("-".equals(substring1)) {
                                    tvPayDate.setText(substring);
                                } else {
                                    tvPayDate.setText(replace);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The expand control appears only when there is more than one
                            // installment, because a single one is already shown in the summary
                            // row.
                            if (phaseThreeOrders.size() == 1) {
                                tvDetail.setVisibility(View.GONE);
                            } else {
                                tvDetail.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Without a third phase, both its divider row and its title are hidden.
                        line_phaseThree.setVisibility(View.GONE);
                        tvPhaseThree.setVisibility(View.GONE);
                    }
                    if (phaseOneOrAll != null) {
                        // listType 1 shows phase one as pending in the theme colour and hides the
                        // deposit detail row. listType 0 with orderStatus 1 shows pending in grey.
                        // Every other case shows completed and reveals the deposit row.
                        if (phaseOneOrAll.getListType() == 1) {
                            tvPhaseOne.setText("阶段一：待付款");
                            tvPhaseOne.setTextColor(getResources().getColor(R.color.colorTheme));
                            tvEarnest11.setTextColor(getResources().getColor(R.color.colorTheme));
                            llEarnest.setVisibility(View.GONE);
                        } else if (phaseOneOrAll.getListType() == 0 && phaseOneOrAll.getOrderStatus() == 1) {
                            tvPhaseOne.setText("阶段一：待付款");
                            tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvEarnest.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvEarnest11.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            llEarnest.setVisibility(View.GONE);
                        } else {
                            tvPhaseOne.setText("阶段一：已完成");
                            tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvEarnest.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvEarnest11.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            llEarnest.setVisibility(View.VISIBLE);
                        }
                    }

                    if (phaseTwo != null) {
                        String phaseLast = "阶段二";
                        // A second phase with amountType 3 is titled as phase three when the
                        // response has no separate phaseThree.
                        if (phaseTwo.getAmountType() == 3 && phaseThree == null) {
                            phaseLast = "阶段三";
                        }
                        //尾款
                        if (phaseThreeOrders == null || phaseThreeOrders.size() == 0) {
                            // This fallback runs only when phaseThree supplied no installments, so
                            // phaseThree's list wins when both phases have one.
                            phaseThreeOrders = phaseTwo.getPhaseThreeOrders();
                            if (phaseThreeOrders != null && phaseThreeOrders.size() > 0) {
                                tvDuring.setText(1 + "/" + phaseThreeOrders.size() + "期");
                                OrderNew orderNew = phaseThreeOrders.get(0);
                                if (orderNew.getListType() != 1) {
                                    if (orderNew.getListType() == 0) {
                                        if (orderNew.getOrderStatus() == 1) {
                                            tvPayStatus.setText("待付款");
                                            tvPayStatus.setTextColor(getResources().getColor(R.color.app_textColor_66));
                                        }
                                    } else {
                                        tvPayStatus.setTextColor(getResources().getColor(R.color.app_textColor_66));
                                        tvPayStatus.setText("已完成");
                                    }
                                }

                                if (phaseThreeOrders.size() == 1) {
                                    tvDetail.setVisibility(View.GONE);
                                } else {
                                    tvDetail.setVisibility(View.VISIBLE);
                                }
                            }
                        }


                        // Phase two uses the same three-way choice as phase one: listType 1,
                        // listType 0 with orderStatus 1, or completed; only the completed case
                        // shows the balance detail row.
                        if (phaseTwo.getListType() == 1) {
                            tvPhaseTwo.setText(phaseLast + "：待付款");
                            tvPhaseTwo.setTextColor(getResources().getColor(R.color.colorTheme));
                            tvSpare1.setTextColor(getResources().getColor(R.color.colorTheme));
                            tvSpare11.setTextColor(getResources().getColor(R.color.colorTheme));
                            llSpare.setVisibility(View.GONE);
                        } else if (phaseTwo.getListType() == 0 && phaseTwo.getOrderStatus() == 1) {
                            tvPhaseTwo.setText(phaseLast + "：待付款");
                            tvPhaseTwo.setTextColor(getResources().getColor(R.color.colorTheme));
                            tvSpare11.setTextColor(getResources().getColor(R.color.colorTheme));
                            tvSpare1.setTextColor(getResources().getColor(R.color.colorTheme));
                            llSpare.setVisibility(View.GONE);
                        } else {
                            tvPhaseTwo.setText(phaseLast + "：已完成");
                            tvPhaseTwo.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvSpare.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvSpare11.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            llSpare.setVisibility(View.VISIBLE);
                        }
                    }
                    if (phaseThree != null) {
                        // A pending third phase takes the theme colour only when phase two exists
                        // and its listType is not 1; otherwise it stays grey.
                        if (phaseThree.getListType() == 1) {
                            if (phaseTwo == null || phaseTwo.getListType() == 1) {
                                tvPhaseThree.setText("阶段三：待付款");
                                tvPhaseThree.setTextColor(getResources().getColor(R.color.app_textColor_66));
                                tvFinal1.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            } else {
                                tvPhaseThree.setText("阶段三：待付款");
                                tvPhaseThree.setTextColor(getResources().getColor(R.color.colorTheme));
                                tvFinal1.setTextColor(getResources().getColor(R.color.colorTheme));
                            }

                        } else if (phaseThree.getListType() == 0 && phaseThree.getOrderStatus() == 1) {
                            tvPhaseThree.setText("阶段三：待付款");
                            tvPhaseThree.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvFinal.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvFinal1.setTextColor(getResources().getColor(R.color.app_textColor_66));
                        } else {
                            tvPhaseThree.setText("阶段三：已完成");
                            tvPhaseThree.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvFinal.setTextColor(getResources().getColor(R.color.app_textColor_66));
                            tvFinal1.setTextColor(getResources().getColor(R.color.app_textColor_66));
                        }
                    }
                    if (phaseOneOrAll != null) {
                        // These plain amounts are written after the status styling and can be
                        // overwritten below by the deposit and balance amount formatting.
                        tvEarnest.setText("¥" + phaseOneOrAll.getRealAmount());
                        tvEarnest1.setText("¥" + phaseOneOrAll.getRealAmount());
                        tvEarnest11.setText("¥" + phaseOneOrAll.getRealAmount());
                    }
                    if (phaseTwo != null) {
                        // amountType 3 labels the second phase as a deposit balance. Any other
                        // type labels it as a platform fee balance, hides line_final, and uses the
                        // first installment of phaseTwo for the payment date and amount.
                        if (phaseTwo.getAmountType() == 3) {
                            tv_spare1name.setText("押金余款:");
                            tv_spare_end.setText("押金余款:");
                        } else {
                            line_final.setVisibility(View.GONE);
                            tv_spare_end.setText("平台费尾款:");
                            tv_spare1name.setText("平台费尾款:");
                            if (phaseTwo.getPhaseThreeOrders() != null && phaseTwo.getPhaseThreeOrders().size() > 0) {
                                OrderNew orderNew = phaseTwo.getPhaseThreeOrders().get(0);
                                try {

                                    String paymentDate = orderNew.getPaymentDate();
                                    String replace = paymentDate.replaceAll("/", "-");
                                    String substring = replace.substring(0, replace.length() - 1);
                                    String substring1 = replace.substring(replace.length() - 1, replace.length());
                                    if ("-".equals(substring1)) {
                                        tvPayDate.setText(substring);
                                    } else {
                                        tvPayDate.setText(replace);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                tvFinalOne.setText("¥" + orderNew.getRealAmount());
                            }
                        }

                        tvSpare.setText("¥" + phaseTwo.getRealAmount());
                        tvSpare1.setText("¥" + phaseTwo.getRealAmount());
                        tvSpare11.setText("¥" + phaseTwo.getRealAmount());
                    }

                    if (phaseThree != null) {
                        // This runs after the hide done for non-deposit second phases, so
                        // line_final ends up visible whenever a third phase exists.
                        line_final.setVisibility(View.VISIBLE);
                        tvFinal.setText("¥" + phaseThree.getRealAmount());
                        tvFinal1.setText("¥" + phaseThree.getRealAmount());
                    } else {
                        line_final.setVisibility(View.GONE);
                    }


                    orderNumber.setText(data.getOrderNo());
                    String createTime = data.getCreateTime();

                    tvCreateTime.setText(createTime);
                    Integer paymentType = data.getPaymentType();
                    // Codes 1 to 4 select Alipay, WeChat Pay, UnionPay or offline payment. Any
                    // non-null code, including an unknown one, shows the payment type and time
                    // rows; a null code leaves them as the layout set them.
                    if (paymentType != null) {
                        if (paymentType == 1) {
                            orderType.setText("支付宝支付");
                        } else if (paymentType == 2) {
                            orderType.setText("微信支付");
                        } else if (paymentType == 3) {
                            orderType.setText("银联支付");
                        } else if (paymentType == 4) {
                            orderType.setText("线下支付");
                        }
                        llOrderType.setVisibility(View.VISIBLE);
                        llPayTime.setVisibility(View.VISIBLE);
                    }
                    String paymentTime = data.getPaymentTime();
                    // The payment time is written whatever the payment type; the row that holds it
                    // may still be hidden.
                    tvPayTime.setText(paymentTime);
                    //定金
                    if (data.getDepositAmount() != null) {
                        // Deposit and balance amounts come last, so when present the formatted
                        // price from the surplus and real amounts replaces the plain text set for
                        // the three views of each phase above.
                        OrderPage.NewAmount depositAmount = data.getDepositAmount();
                        ToolsUtils.setOrderColorPrice(tvEarnest, mactivity, depositAmount.getSurplusAmount(), depositAmount.getRealAmount());
                        ToolsUtils.setOrderColorPrice(tvEarnest1, mactivity, depositAmount.getSurplusAmount(), depositAmount.getRealAmount());
                        ToolsUtils.setOrderColorPrice(tvEarnest11, mactivity, depositAmount.getSurplusAmount(), depositAmount.getRealAmount());
                    }
                    if (data.getBalanceAmount() != null) {
                        OrderPage.NewAmount balanceAmount = data.getBalanceAmount();
                        ToolsUtils.setOrderColorPrice(tvSpare, mactivity, balanceAmount.getSurplusAmount(), balanceAmount.getRealAmount());
                        ToolsUtils.setOrderColorPrice(tvSpare1, mactivity, balanceAmount.getSurplusAmount(), balanceAmount.getRealAmount());
                        ToolsUtils.setOrderColorPrice(tvSpare11, mactivity, balanceAmount.getSurplusAmount(), balanceAmount.getRealAmount());
                    }


                } else {
                    ShowToastUtils.showToastMsg(OrderSchoolDetailActivity.this, responseBody.getResMessage());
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
     * Counts down to the auto-close time and shows the remaining minutes and seconds in tvTimeOut.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {//最大毫秒数    每次需要相跳动的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long day = millisUntilFinished;//毫秒
            // Whole days, hours, minutes and seconds are peeled off in turn. For 125,000 ms this
            // gives 0 days, 0 hours, 2 minutes and 5 seconds, shown as "剩余2分5秒自动关闭".
            long day1 = day / (24 * 60 * 60 * 1000); //转换天

            long afterday = day - day1 * 24 * 60 * 60 * 1000; //毫秒减去天毫秒数

            long hour = afterday / (60 * 60 * 1000); //转换小时

            long afterhour = afterday - hour * 60 * 60 * 1000;//毫秒减去小时毫秒数

            long minute = afterhour / (60 * 1000);//转换分钟

            long aftermin = afterhour - minute * 60 * 1000;//毫秒减去分钟毫秒数

            long second;//秒
            second = aftermin / 1000;

            tvTimeOut.setText("剩余" + minute + "分" + second + "秒自动关闭");
        }

        @Override
        public void onFinish() {
            // When the time runs out, the row is hidden and the order is fetched again. The new
            // response starts a fresh timer only if couldCancel is still true and time remains.
            llTimeOut.setVisibility(View.GONE);
            getOrderDeail();
        }
    }

    @OnClick({R.id.tv_copy, R.id.tv_detail, R.id.back, R.id.line_phone, R.id.tv_detail_up, R.id.tv_pay})
    public void onViewClicked(View view) {
        // isClickAllowed drops rapid repeat taps, so one tap cannot start the payment screen twice.
        if (!ToolsUtils.isClickAllowed()) return;
        // Handles the copy, back, dial, expand, collapse and pay taps.
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label passed to ClipData is only a description; what gets pasted is the
                // order number text.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderNumber
                        .getText().toString())); // 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                ShowToastUtils.showToastMsg(this, "复制成功");
                break;
            case R.id.back:
                finish();
                break;
            case R.id.line_phone:
                // ACTION_DIAL opens the dialer with the number filled in and needs no
                // permission at runtime.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"));
                startActivity(intent);
                break;
            case R.id.tv_detail: {
                // Expanding swaps the one-line summary for a full list of phaseThreeOrders, with a
                // new adapter built on each tap.
                recyclerViewFinal.setVisibility(View.VISIBLE);
                llFinal1.setVisibility(View.GONE);
                tvDetailUp.setVisibility(View.VISIBLE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerViewFinal.setHasFixedSize(true);
                LoadPayFinalListAdapter adapter1 = new LoadPayFinalListAdapter(phaseThreeOrders);
                recyclerViewFinal.setLayoutManager(linearLayoutManager);
                recyclerViewFinal.setAdapter(adapter1);

            }
            break;
            case R.id.tv_detail_up:
                // Collapsing reverses the expand: the list is hidden and the summary row shown
                // again.
                recyclerViewFinal.setVisibility(View.GONE);
                llFinal1.setVisibility(View.VISIBLE);
                tvDetailUp.setVisibility(View.GONE);
                break;
            case R.id.tv_pay: {
                Intent intent1 = new Intent();
                // waitPayOrders goes through Gson and then JSONArray. If the JSON cannot be
                // parsed, the JSONException is caught and no navigation happens.
                String ordersList = GsonUtils.getGson().toJson(waitPayOrders);
                try {
                    JSONArray jsonArray = new JSONArray(ordersList);
                    double which;
                    try {
                        // A null or non-numeric total makes valueOf throw, so the amount falls
                        // back to 0 and the zero-amount branch is taken.
                        which = Double.valueOf(totalPay);
                    } catch (Exception e) {
                        which = 0;
                        e.printStackTrace();
                    }
                    // A zero total sends everything under "zeroOrders": the incoming ordersString
                    // if both extras exist, else the incoming zeroOrders, else the fresh JSON. A
                    // non-zero total sends "ordersString", either incoming or fresh, and passes
                    // zeroOrders through, which may be null.
                    if (which == 0) {
                        if (zeroOrders != null) {
                            if (ordersString != null) {
                                intent1.putExtra("zeroOrders", ordersString);
                            } else {
                                intent1.putExtra("zeroOrders", zeroOrders);
                            }
                        } else {
                            intent1.putExtra("zeroOrders", jsonArray.toString());
                        }
                    } else {
                        if (ordersString != null) {
                            intent1.putExtra("ordersString", ordersString);
                        } else {
                            intent1.putExtra("ordersString", jsonArray.toString());
                        }

                        intent1.putExtra("zeroOrders", zeroOrders);

                    }


                    // The total goes out under the key "totalFree" as the unparsed server string,
                    // not the parsed number.
                    intent1.putExtra("totalFree", totalPay);
                    intent1.putExtra("recruitmentType", recruitmentType);

                    intent1.setClass(this, PayOrderActivity.class);
                    startActivity(intent1);
                    // Closing this screen after starting payment means Back from the payment
                    // screen does not return here.
                    finish();
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
            break;
        }
    }

}
