/*
 * Shows one order's details, drives its payment, its optional deposit deduction and its appeal
 * flows, and counts down to the order's timeout. init reads the intent extras and starts the
 * customer-service phone lookup. onResume resets the deduction choice and calls getOrderDeail,
 * whose success callback fills the screen from OrderDetailBean and, for order status "1", fetches
 * the available deduction balance. The deduction rows open showPopuDeduction, which rewrites the
 * displayed total, the tag on tv_total_price and the shared orderRealBean; tv_pay then either
 * posts that bean through upChangeData or opens PayOrderActivity directly. The fee popups lead to
 * filing an appeal (showPopuTwo, upAppealMoney) or cancelling one (upAppeal), and both reload the
 * details when the server answers "200".
 */
package com.quavovel.com.kindergartenapp.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.PayOrderActivity;
import com.quavovel.com.kindergartenapp.adapter.OrderEditTListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.AppealBean;
import com.quavovel.com.kindergartenapp.bean.OrderChangeBean;
import com.quavovel.com.kindergartenapp.bean.OrderDetailBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.dialog.TipsDialog;
import com.quavovel.com.kindergartenapp.dialog.TipsNoDialog;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.Arith;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * Views from here on are injected by ButterKnife from activity_orderdetail by id; init and the
     * request callbacks use them directly, so they must be bound before init runs.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;

    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.tv_total_type)
    TextView tv_total_type;
    /**
     * Shows the amount to pay. Its tag holds the same amount as a plain string, and that tag, not
     * the text, is what tv_pay and upChangeData pass to PayOrderActivity as "totalFree", so both
     * must be kept in step.
     */
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_info_two)
    TextView tv_info_two;
    /**
     * Deduction cell of the third stage; it is only filled when data.getThree() is non-null,
     * otherwise it keeps the layout's content.
     */
    @BindView(R.id.tv_info_two_deduction)
    TextView tv_info_two_deduction;
    @BindView(R.id.tv_spare_lineone)
    TextView tv_spare_lineone;
    @BindView(R.id.tv_spare_linetwo)
    TextView tv_spare_linetwo;
    @BindView(R.id.line_two_deduction)
    LinearLayout line_two_deduction;
    @BindView(R.id.line_order_info_one)
    LinearLayout line_order_info_one;
    @BindView(R.id.line_order_content_one)
    LinearLayout line_order_content_one;
    @BindView(R.id.line_order_info_two)
    LinearLayout line_order_info_two;
    @BindView(R.id.line_orderinfo)
    LinearLayout line_orderinfo;
    @BindView(R.id.line_orderdetaremarkone)
    LinearLayout line_orderdetaremarkone;
    @BindView(R.id.line_orderdetaremarktwo)
    LinearLayout line_orderdetaremarktwo;
    @BindView(R.id.tv_order_info_two)
    TextView tv_order_info_two;
    @BindView(R.id.tv_orderdeta_paymentone)
    TextView tv_orderdeta_paymentone;
    @BindView(R.id.tv_orderdeta_paymenttwo)
    TextView tv_orderdeta_paymenttwo;
    @BindView(R.id.tv_orderdetaremarkone)
    TextView tv_orderdetaremarkone;
    @BindView(R.id.tv_orderdetaremarktwo)
    TextView tv_orderdetaremarktwo;
    /**
     * Arrow that is only made visible while stage two is pending, stage one exists and is not
     * pending, and no deduction is recorded; the line_two_deduction tap checks this visibility
     * before opening the deduction popup.
     */
    @BindView(R.id.iv_two_dedu)
    ImageView iv_two_dedu;
    /**
     * Arrow that is only made visible while stage one is pending with no recorded deduction; the
     * line_one_deduction tap checks this visibility before opening the deduction popup.
     */
    @BindView(R.id.iv_one_dedu)
    ImageView iv_one_dedu;
    @BindView(R.id.tv_two_spare)
    TextView tv_two_spare;
    @BindView(R.id.tv_one_earnest)
    TextView tv_one_earnest;
    @BindView(R.id.tv_two_deductionamount)
    TextView tv_two_deductionamount;
    @BindView(R.id.tv_one_deductionamount)
    TextView tv_one_deductionamount;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    /**
     * Countdown row, shown while the loaded order has a non-empty timeout and hidden by
     * MyCountDownTimer.onFinish.
     */
    @BindView(R.id.ll_TimeOut)
    LinearLayout llTimeOut;
    @BindView(R.id.tv_timeOut)
    TextView tvTimeOut;
    @BindView(R.id.tv_phaseOne)
    TextView tvPhaseOne;
    @BindView(R.id.tv_earnest1)
    TextView tvEarnest1;
    @BindView(R.id.tv_phaseTwo)
    TextView tvPhaseTwo;
    @BindView(R.id.tv_spare1)
    TextView tvSpare1;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.ll_orderType)
    LinearLayout llOrderType;
    @BindView(R.id.orderType)
    TextView orderType;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.line_orderappeal)
    LinearLayout line_orderappeal;
    @BindView(R.id.tv_order_complaints)
    TextView tv_order_complaints;
    /**
     * Lists data.getComplaints(); it is hidden together with tv_order_complaints when that list is
     * null or empty.
     */
    @BindView(R.id.recy_ordereditlist)
    RecyclerView recy_ordereditlist;
    private OrderEditTListAdapter orderEditTListAdapter;

    @BindView(R.id.tv_order_info_two_day)
    TextView tv_order_info_two_day;
    @BindView(R.id.tv_order_info_two_myday)
    TextView tv_order_info_two_myday;
    @BindView(R.id.ll_earnest)
    LinearLayout llEarnest;
    @BindView(R.id.ll_spare)
    LinearLayout llSpare;
    /**
     * Area whose visibility follows the order status: init hides it up front for status "5" or
     * isType, and each successful load sets it again for the statuses its switch lists.
     */
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_earnest_two)
    LinearLayout ll_earnest_two;
    @BindView(R.id.tv_earnest11)
    TextView tvEarnest11;
    @BindView(R.id.tv_spare11)
    TextView tvSpare11;

    /**
     * Holds the most recently opened fee popup, created by either showPopuWindow or
     * showPopuOneWindow; the cancel and commit listeners of that popup dismiss it through this
     * field.
     */
    private PopupWindow popupWindow;
    /**
     * Appeal form popup, replaced each time showPopuTwo runs; its own buttons dismiss it through
     * this field.
     */
    private PopupWindow popup;

    /**
     * Order id string from the intent; sent with the detail request and parsed to Integer when an
     * appeal amount is submitted.
     */
    private String orderId = null;
    /**
     * Intent status, only read in init; getOrderDeail works with the server's status in a local
     * variable of the same name.
     */
    private String status;
    /**
     * Read from SharedPreferences in init; selectContactList sends it as is and init parses it
     * into orderRealBean.
     */
    private String kinderId;
    /**
     * When true, init hides llOrder before any data is loaded.
     */
    boolean isType = false;
    /**
     * Change payload built up across callbacks and taps: kinderId in init, status and orderId on
     * each load, amount, amount type and pId for the payable stage, and the deduction result from
     * showPopuDeduction. tv_pay only sends it when its deduction flag is true.
     */
    private OrderChangeBean.OrderRealBean orderRealBean = new OrderChangeBean.OrderRealBean();
    /**
     * Last order from a "200" response; null until the first successful load, yet tv_pay, the
     * popups and upChangeData read it.
     */
    private OrderDetailBean data;
    /**
     * At most one countdown is kept here; getOrderDeail replaces it on each load and onDestroy
     * cancels it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Deduction cell of whichever stage is payable, stage one's or stage two's. It is assigned in
     * the same branch that shows that stage's arrow, and the deduction popup only opens while an
     * arrow is visible, so the commit handler finds it set.
     */
    private TextView tv_view;
    /**
     * Payable-amount cell paired with tv_view (tvEarnest11 or tvSpare1), rewritten when a
     * deduction is applied or removed.
     */
    private TextView tv_viewtwo;

    /**
     * 服务费模式 false：月薪制  true：服务费模式
     *
     */
    boolean serviceCharge = false;
    /**
     * Number dialled by the line_phone tap; it keeps this initial value until selectContactList
     * receives a mobile number from the server.
     */
    private String cellphone="13000000000";
    /**
     * Non-null only while a success tip is open; isShowTip checks it so tips are not stacked, and
     * the dialog's dismiss listener clears it again.
     */
    private TipsDialog tipsDialog = null;
    /**
     * Deduction choice popup, replaced on each showPopuDeduction call; its commit button dismisses
     * it through this field.
     */
    private PopupWindow popupDeduction;
    @Override
    public void setContentView() {
        // The bound views above all come from this layout.
        setContentView(R.layout.activity_orderdetail);
    }

    @Override
    public void init() {
        //设置状态栏不阻止内容区域
        setColor(this, getResources().getColor(R.color.appBarColor));
        // Called after setColor so the status bar keeps the app bar color while content can extend
        // beneath it.
        setTranslucent(this);
        title.setText("订单详情");
        // Missing extras give a null orderId and status and isType false; the detail request then
        // sends whatever orderId holds.
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getStringExtra("status");
        isType = getIntent().getBooleanExtra("isType", false);
        try {
            // Only an initial state: once the order loads, the server status switch in
            // getOrderDeail sets llOrder again for the statuses it lists.
            if ("5".equals(status) || isType){
                llOrder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager orderEdites = new LinearLayoutManager(this);
        orderEdites.setOrientation(RecyclerView.VERTICAL);
        recy_ordereditlist.setLayoutManager(orderEdites);
        // With nested scrolling off, the complaint list does not take part in nested scrolling and
        // moves together with its surrounding content.
        recy_ordereditlist.setNestedScrollingEnabled(false);
        orderEditTListAdapter = new OrderEditTListAdapter();
        recy_ordereditlist.setAdapter(orderEditTListAdapter);
        try {
            // getParam is asked for "kinderId" with "" as the default; an empty or non-numeric
            // value makes parseInt throw, which is caught, so orderRealBean then carries no
            // kinderId.
            kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
            orderRealBean.setKinderId(Integer.parseInt(kinderId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Starts the service phone lookup; the order itself is loaded from onResume, not here.
        selectContactList();

    }

    @Override
    protected void onResume() {
        // Each time the screen comes back the applied deduction is reset to none (deduction 0)
        // while the popup preselects using one (isDedu 1), so the first commit in the popup
        // applies a deduction. The reload that follows repaints amounts and restarts the
        // countdown.
        super.onResume();
        deduction = 0;
        isDedu = 1;
        getOrderDeail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the running countdown so its onFinish cannot reload details after the activity is
        // destroyed.
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    /**
     * 订单详情
     */
    public void getOrderDeail() {
        // Fetches the order by orderId and repaints the screen from the response. The shared
        // loading dialog is shown before the request and dismissed on failure, on error and at the
        // end of onSuccess.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        getinstance.getMap(Constant.ORDERSELECTORDERDETAILNEW, params, new BaseCallback<JsonResponse<OrderDetailBean>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<OrderDetailBean> jsonResponse) {
                // Only rescode "200" repaints; any other code shows the server message and leaves
                // the previous content and timer untouched.
                if ("200".equals(jsonResponse.getRescode())) {//请求成功
                    data = jsonResponse.getData();
                    String timeout = data.getTimeout();
                    if (!TextUtils.isEmpty(timeout)) {
                        llTimeOut.setVisibility(View.VISIBLE);
                        // The timeout is parsed with this pattern in the device's default time
                        // zone, and l is the milliseconds left until then; a timeout 90 seconds
                        // ahead gives about 90000. A ParseException starts no new timer while the
                        // row stays visible.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date parse = sdf.parse(timeout);
                            Date date = new Date();
                            long l = parse.getTime() - date.getTime();
                            // Each successful load cancels the previous timer and starts a new
                            // one in this field. onDestroy cancels the one currently held here.
                            if (myCountDownTimer != null) {
                                myCountDownTimer.cancel();
                            }
                            myCountDownTimer = new MyCountDownTimer(l, 1000);
                            myCountDownTimer.start();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        llTimeOut.setVisibility(View.GONE);
                    }

                    // Without student info the name, education, address and avatar keep their
                    // previous content.
                    OrderDetailBean.StudentUserBean studentUser = data.getStudentUser();//学生信息
                    if (studentUser != null) {
                        tv_stuName.setText(studentUser.getStudentName());
                        tv_education.setText(studentUser.getStudentEducation());
                        tv_adress.setText(AddressResolutionUtils.addressCity(studentUser.getAddress()));
                        String head = studentUser.getStudentHeadPic();
                        if (!TextUtils.isEmpty(head)) {
                            ImageLoaderUtil.getImageLoader(mactivity).displayImage("https://images.example/" + StringUtils.getString(head), iv_head, ImageLoaderUtil.getPhotoImageOption());
                        } else {
                            iv_head.setImageResource(R.mipmap.load_small);
                        }
                    }
                    orderNumber.setText(data.getOrderNo());
                    String createTime = data.getCreateTime();
                    tvCreateTime.setText(createTime);
                    // The server's status is copied into orderRealBean before the switch, together
                    // with the order id.
                    String status = data.getStatus();//订单状态
                    try {
                        orderRealBean.setStatus(status);
                        orderRealBean.setOrderId(data.getId());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only status "1" shows llOrder and fetches the deduction balance, so
                    // deduction only becomes possible on such orders; any status not listed here
                    // leaves llOrder as it was.
                    switch (status) {
                        case "1":
                            llOrder.setVisibility(View.VISIBLE);
                            findAvailableCapital();
                            break;
                        case "2":
                            llOrder.setVisibility(View.GONE);
                            break;
                        case "3":
                            llOrder.setVisibility(View.GONE);

                            break;
                        case "4":
                        case "5":
                        case "6":
                            llOrder.setVisibility(View.GONE);
                            break;
                        case "9":
                        case "10":
                            llOrder.setVisibility(View.GONE);
                            break;
                    }
                    // waitPayAmount is kept so the deduction popup can restore it when deduction
                    // is switched off; the tag mirrors it as the amount handed to
                    // PayOrderActivity. tv_salary is hidden on every load.
                    waitPayAmount = data.getWaitPayAmount();
                    tv_salary.setVisibility(View.GONE);
                    tv_total_price.setText("¥" + waitPayAmount);
                    tv_total_price.setTag("" + waitPayAmount);
                    // Codes "1" to "4" map to fixed labels; any other non-empty code shows an
                    // empty label but keeps the row visible, while an empty code hides the row.
                    String paymentWay = data.getPaymentWay();
                    if (!TextUtils.isEmpty(paymentWay)) {
                        if ("1".equals(paymentWay)) {
                            orderType.setText("支付宝支付");
                        } else if ("2".equals(paymentWay)) {
                            orderType.setText("微信支付");
                        } else if ("3".equals(paymentWay)) {
                            orderType.setText("银联支付");
                        } else if ("4".equals(paymentWay)) {
                            orderType.setText("线下支付");
                        } else {
                            orderType.setText("");
                        }
                        llOrderType.setVisibility(View.VISIBLE);
                    } else {
                        orderType.setText("");
                        llOrderType.setVisibility(View.GONE);
                    }

                    // The pay-time row only appears once the server reports a pay time.
                    String payTime = data.getPayTime();
                    if (!TextUtils.isEmpty(payTime)) {
                        tvPayTime.setText(payTime);
                        llPayTime.setVisibility(View.VISIBLE);
                    } else {
                        llPayTime.setVisibility(View.GONE);
                    }
                    // isOrder switches the visible sections before they are filled. Stages one and
                    // two are only read when serviceCharge is false; stage three and the
                    // service-charge days are read in both modes.
                    serviceCharge = data.isServiceCharge();
                    isOrder(serviceCharge);
                    if (!serviceCharge) {
                        OrderDetailBean.OrderRealBean one = data.getOne();//第一阶段
                        if (one != null) {
                            // Stage one's deduction cell: a recorded deduction shows its amount
                            // highlighted, otherwise a grey note that none is used. Stage statuses
                            // that call stageOne later overwrite this cell with the payment
                            // method.
                            tv_deposit.setText("¥" + one.getShouldAmount());
                            iv_one_dedu.setVisibility(View.GONE);
                            if (one.isDeduction()) {
                                tv_one_deductionamount.setText("¥" + one.getDeductionAmount());
                                tv_one_deductionamount.setTextColor(getResources().getColor(R.color.bgColor_yellow));


                            } else {
                                tv_one_deductionamount.setText("不使用抵扣");
                                tv_one_deductionamount.setTextColor(getResources().getColor(R.color.app_textColor_99));

                            }
                            // Per-stage status drives the row texts; "5" and "6" render the same.
                            // A status missing from the cases leaves the stage's rows as they
                            // were, and only "1" can make this stage the deduction target.
                            String status1 = one.getStatus();
                            switch (status1) {
                                case "1":
                                    ToolsUtils.setTextColor(tvPhaseOne, mactivity, "阶段一：待付款", "待付款");
                                    tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setText("¥" + one.getShouldAmount());
                                    // Label for the amount in tv_total_price; a pending stage two
                                    // (with stage one not pending) or a pending stage three, both
                                    // handled later in this callback, overwrite it.
                                    tv_total_type.setText("预付订金：");
                                    llEarnest.setVisibility(View.VISIBLE);
                                    tv_one_earnest.setText("待付款:");
                                    tv_one_earnest.setTextColor(getResources().getColor(R.color.colorTheme));
                                    tvEarnest11.setText("¥" + one.getAmount());
                                    // A pending stage with no recorded deduction becomes the
                                    // deduction target: its arrow appears, tv_view and tv_viewtwo
                                    // point at its cells, allPrice takes its shouldAmount, and
                                    // orderRealBean is primed with its amount, amount type 2 and
                                    // pId, with deduction off.
                                    if (!one.isDeduction()) {
                                        iv_one_dedu.setVisibility(View.VISIBLE);
                                        tv_view = tv_one_deductionamount;
                                        tv_viewtwo = tvEarnest11;
                                        try {
                                            // If shouldAmount is null the call throws, the
                                            // exception is caught, and allPrice keeps its earlier
                                            // value, which is then still copied into
                                            // orderRealBean.
                                            allPrice = new Double(one.getShouldAmount().doubleValue());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        orderRealBean.setShouldAmount(allPrice);
                                        orderRealBean.setAmount(one.getAmount());
                                        orderRealBean.setAmountType(2);
                                        orderRealBean.setDeduction(false);
                                        orderRealBean.setpId(one.getpId());
                                    }
                                    break;
                                case "2":
                                    tvPhaseOne.setText("阶段一：已完成");
                                    tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setText("¥" + one.getShouldAmount());
                                    llEarnest.setVisibility(View.VISIBLE);
                                    tv_one_earnest.setText("实付款:");
                                    tv_one_earnest.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest11.setText("¥" + one.getAmount());
                                    stageOne(one);
                                    break;
                                // A cancelled stage one hides the paid-amount row and shows amount
                                // rather than shouldAmount in tvEarnest1.
                                case "3":
                                    tvPhaseOne.setText("阶段一：已取消");
                                    tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    llEarnest.setVisibility(View.GONE);
                                    tvEarnest1.setText("¥" + one.getAmount());
                                    break;
                                // Refunded stages show shouldAmount in both cells, grey, and the
                                // deduction cell becomes a payment-method cell through stageOne.
                                case "5":
                                    tvPhaseOne.setText("阶段一：已退款");
                                    tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setText("¥" + one.getShouldAmount());
                                    llEarnest.setVisibility(View.VISIBLE);
                                    tv_one_earnest.setText("已退款:");
                                    tv_one_earnest.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvEarnest11.setText("¥" + one.getShouldAmount());
                                    stageOne(one);
                                    break;
                                case "6":
                                    tvPhaseOne.setText("阶段一：已退款");
                                    tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setText("¥" + one.getShouldAmount());
                                    llEarnest.setVisibility(View.VISIBLE);
                                    tv_one_earnest.setText("已退款:");
                                    tv_one_earnest.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvEarnest11.setText("¥" + one.getShouldAmount());
                                    stageOne(one);
                                    break;
                                case "9":
                                    tvPhaseOne.setText("阶段一：已转余");
                                    tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setText("¥" + one.getShouldAmount());
                                    llEarnest.setVisibility(View.VISIBLE);
                                    tv_one_earnest.setText("已转余:");
                                    tv_one_earnest.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvEarnest11.setText("¥" + one.getShouldAmount());
                                    stageOne(one);
                                    break;
                                case "10":
                                    tvPhaseOne.setText("阶段一：已扣除");
                                    tvPhaseOne.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvEarnest1.setText("¥" + one.getShouldAmount());
                                    llEarnest.setVisibility(View.VISIBLE);
                                    tv_one_earnest.setText("已扣除:");
                                    tv_one_earnest.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvEarnest11.setText("¥" + one.getShouldAmount());
                                    stageOne(one);
                                    break;
                            }
                        }
                        // Second stage, laid out like the first; its status switch below mirrors
                        // stage one's, with cancellation also hiding the separator lines and
                        // llSpare.
                        OrderDetailBean.OrderRealBean two = data.getTwo();//第二阶段
                        if (two != null) {

                            tv_info_two.setText("¥" + two.getShouldAmount());
                            iv_two_dedu.setVisibility(View.GONE);
                            // A recorded deduction shows its amount highlighted; otherwise a grey
                            // note. stageTwo later replaces this for settled statuses.
                            if (two.isDeduction()) {
                                tv_two_deductionamount.setText("¥" + two.getDeductionAmount());
                                tv_two_deductionamount.setTextColor(getResources().getColor(R.color.bgColor_yellow));

                            } else {
                                tv_two_deductionamount.setText("不使用抵扣");
                                tv_two_deductionamount.setTextColor(getResources().getColor(R.color.app_textColor_99));
                            }
                            String status1 = two.getStatus();
                            switch (status1) {
                                case "1":
                                    ToolsUtils.setTextColor(tvPhaseTwo, mactivity, "阶段二：待付款", "待付款");
                                    tvPhaseTwo.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    line_two_deduction.setVisibility(View.VISIBLE);
                                    // Stage two only becomes the deduction target when stage one
                                    // exists and is not pending itself, so with both pending the
                                    // deduction applies to stage one. Amount type 3 marks this
                                    // stage in orderRealBean.
                                    if (one != null && !"1".equals(one.getStatus())) {
                                        tv_total_type.setText("押金余款：");
                                        if (!two.isDeduction()) {
                                            iv_two_dedu.setVisibility(View.VISIBLE);
                                            tv_view = tv_two_deductionamount;
                                            tv_viewtwo = tvSpare1;
                                            try {
                                                allPrice = new Double(two.getShouldAmount().doubleValue());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            orderRealBean.setShouldAmount(allPrice);
                                            orderRealBean.setAmount(two.getAmount());
                                            orderRealBean.setAmountType(3);
                                            orderRealBean.setDeduction(false);
                                            orderRealBean.setpId(two.getpId());
                                        }
                                    }
                                    // tvSpare11 shows shouldAmount and tvSpare1 the amount still
                                    // due; tvSpare1 is the cell tv_viewtwo points at when stage
                                    // two is the target.
                                    tvSpare11.setText("¥" + two.getShouldAmount());
                                    ll_earnest_two.setVisibility(View.VISIBLE);
                                    tv_two_spare.setText("待付款:");
                                    tv_two_spare.setTextColor(getResources().getColor(R.color.colorTheme));
                                    tvSpare1.setText("¥" + two.getAmount());
                                    break;
                                case "2":
                                    tvPhaseTwo.setText("阶段二：已完成");
                                    tvPhaseTwo.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setText("¥" + two.getShouldAmount());
                                    line_two_deduction.setVisibility(View.VISIBLE);
                                    ll_earnest_two.setVisibility(View.VISIBLE);
                                    tv_two_spare.setText("实付款:");
                                    tv_two_spare.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare1.setText("¥" + two.getAmount());
                                    stageTwo(two);
                                    break;
                                // A cancelled stage two hides all its rows, including both
                                // separator lines and llSpare.
                                case "3":
                                    tvPhaseTwo.setText("阶段二：已取消");
                                    tvPhaseTwo.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    ll_earnest_two.setVisibility(View.GONE);
                                    line_two_deduction.setVisibility(View.GONE);
                                    llSpare.setVisibility(View.GONE);
                                    tv_spare_lineone.setVisibility(View.GONE);
                                    tv_spare_linetwo.setVisibility(View.GONE);
                                    break;
                                case "5":
                                    tvPhaseTwo.setText("阶段二：已退款");
                                    tvPhaseTwo.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setText("¥" + two.getShouldAmount());
                                    line_two_deduction.setVisibility(View.VISIBLE);
                                    ll_earnest_two.setVisibility(View.VISIBLE);
                                    tv_two_spare.setText("已退款:");
                                    tv_two_spare.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvSpare1.setText("¥" + two.getShouldAmount());
                                    stageTwo(two);
                                    break;
                                case "6":
                                    tvPhaseTwo.setText("阶段二：已退款");
                                    tvPhaseTwo.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setText("¥" + two.getShouldAmount());
                                    line_two_deduction.setVisibility(View.VISIBLE);
                                    ll_earnest_two.setVisibility(View.VISIBLE);
                                    tv_two_spare.setText("已退款:");
                                    tv_two_spare.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvSpare1.setText("¥" + two.getShouldAmount());
                                    stageTwo(two);
                                    break;
                                case "9":
                                    tvPhaseTwo.setText("阶段二：已转余");
                                    tvPhaseTwo.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setText("¥" + two.getShouldAmount());
                                    line_two_deduction.setVisibility(View.VISIBLE);
                                    ll_earnest_two.setVisibility(View.VISIBLE);
                                    tv_two_spare.setText("已转余:");
                                    tv_two_spare.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvSpare1.setText("¥" + two.getShouldAmount());
                                    stageTwo(two);
                                    break;
                                case "10":
                                    tvPhaseTwo.setText("阶段二：已扣除");
                                    tvPhaseTwo.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setTextColor(getResources().getColor(R.color.app_textColor_33));
                                    tvSpare11.setText("¥" + two.getShouldAmount());
                                    line_two_deduction.setVisibility(View.VISIBLE);
                                    ll_earnest_two.setVisibility(View.VISIBLE);
                                    tv_two_spare.setText("已扣除:");
                                    tv_two_spare.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvSpare1.setText("¥" + two.getShouldAmount());
                                    stageTwo(two);
                                    break;
                            }
                        }
                    }

                    // The "平台费" label is set after the stage one and two labels, so a pending
                    // stage three wins. The appeal row is shown whenever a stage three exists,
                    // whatever its status.
                    OrderDetailBean.OrderRealBean three = data.getThree();//第三阶段
                    if (three != null) {

                        String status1 = three.getStatus();
                        switch (status1) {
                            case "1":
                                tv_total_type.setText("平台费：");
                                break;
                        }
                        // The monthly total is shown per month with the "/月" suffix.
                        tv_order_info_two.setText("¥" + data.getTotalAmount() + "/月");
                        line_orderappeal.setVisibility(View.VISIBLE);
                        if (three.isDeduction()) {
                            // Highlighted deduction amount when stage three records one, otherwise
                            // a grey note that none is used.
                            tv_info_two_deduction.setText("¥" + three.getDeductionAmount() );
                            tv_info_two_deduction.setTextColor(getResources().getColor(R.color.bgColor_yellow));

                        }else {
                            tv_info_two_deduction.setText("不使用抵扣");
                            tv_info_two_deduction.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        }
                    }
                    // Full and expected attendance days, each shown with the "天" suffix; both keep
                    // earlier content when the service-charge object is null.
                    OrderDetailBean.OrderServiceCharge orderServiceCharge = data.getOrderServiceCharge();
                    if (orderServiceCharge != null) {
                        tv_order_info_two_day.setText(orderServiceCharge.getFullAttendDays() + "天");
                        tv_order_info_two_myday.setText(orderServiceCharge.getShouldAttendDays() + "天");
                    }

                    // The complaint header and list are shown together only for a non-empty list;
                    // null and empty both hide them.
                    if (data.getComplaints() != null && data.getComplaints().size() > 0){
                        tv_order_complaints.setVisibility(View.VISIBLE);
                        recy_ordereditlist.setVisibility(View.VISIBLE);
                        orderEditTListAdapter.setDataList(data.getComplaints());
                    } else {
                        tv_order_complaints.setVisibility(View.GONE);
                        recy_ordereditlist.setVisibility(View.GONE);
                    }

                } else {
                    ShowToastUtils.showToastMsg(OrderDetailActivity.this, jsonResponse.getResMessage());
                }
                // Reached for "200" and non-"200" replies alike, so the loading dialog always
                // closes after a response is handled.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 阶段一已支付次级
     * @param one
     */
    private void stageOne(OrderDetailBean.OrderRealBean one) {
        // For settled stage one statuses ("2", "5", "6", "9", "10") the deduction row becomes a
        // payment-method row: its title changes and its value is the payType label in grey. A
        // payType other than 1 to 3 leaves the earlier deduction text in place, now grey.
        tv_orderdeta_paymentone.setText("支付方式");
        tv_one_deductionamount.setTextColor(getResources().getColor(R.color.app_textColor_99));
        int payType = one.getPayType();//支付方式:1 余额抵扣 2 线下支付 3 不收费
        switch (payType) {
            case 1:
                tv_one_deductionamount.setText("余额抵扣");
                break;
            case 2:
                tv_one_deductionamount.setText("线下支付");
                break;
            case 3:
                tv_one_deductionamount.setText("不收费");
                break;
        }
    }

    /**
     * 阶段二已支付次级
     * @param two
     */
    private void stageTwo(OrderDetailBean.OrderRealBean two) {
        // Same relabelling as stageOne, applied to stage two's title and value cells.
        tv_orderdeta_paymenttwo.setText("支付方式");
        tv_two_deductionamount.setTextColor(getResources().getColor(R.color.app_textColor_99));
        int payType = two.getPayType();//支付方式:1 余额抵扣 2 线下支付 3 不收费
        switch (payType) {
            case 1:
                tv_two_deductionamount.setText("余额抵扣");
                break;
            case 2:
                tv_two_deductionamount.setText("线下支付");
                break;
            case 3:
                tv_two_deductionamount.setText("不收费");
                break;
        }
    }

    /**
     * 0 or 1, the choice currently applied to the screen and orderRealBean. The popup's commit
     * only acts when isDedu differs from it, so confirming the same choice again changes nothing.
     */
    private int deduction = 0;//默认不使用抵扣
    /**
     * Pending choice in the deduction popup, 1 to use the balance and 0 not to; icon taps change
     * it without applying it, and onResume sets it back to 1.
     */
    private int isDedu = 1;//提交的抵用状态
    /**
     * Most the payable stage can be reduced by, taken from its shouldAmount; the deduction applied
     * is the smaller of availableCapital and allPrice.
     */
    private Double allPrice = 0.0;
    /**
     * Restored into tv_total_price, its tag and tv_viewtwo when deduction is switched off.
     */
    private String waitPayAmount = "";//订单待支付金额
    /**
     * Raw string set by findAvailableCapital; while it is "" it fails to parse as a Double, counts
     * as 0, and the deduction rows do not react to taps.
     */
    private String availableCapital = "";//可用抵扣金额

    /**
     * One handler routes taps on the listed ids to their actions; ids without a matching case fall
     * through the switch and do nothing.
     */
    @OnClick({R.id.back, R.id.tv_copy, R.id.line_orderinfo, R.id.tv_pay, R.id.line_two_deduction,R.id.line_one_deduction,R.id.line_phone, 2131231429})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Copies the order number as currently displayed and confirms with a toast.
            case R.id.tv_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", orderNumber.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ShowToastUtils.showToastMsg(this, "复制成功");
                break;
            // The service-charge mode opens the popup built from stage three and the service
            // charge; the monthly mode opens the stage one/two popup.
            case R.id.line_orderinfo:
                if (serviceCharge) {
                    showPopuWindow();
                } else {
                    showPopuOneWindow();
                }

                break;
            case R.id.tv_pay:
                // Payment proceeds only when ToolsUtils.isClickAllowed() returns true. Any other
                // result drops the tap.
                if (!ToolsUtils.isClickAllowed()) {
                    return;
                }
                // getExistsComplaint() returning false is treated here as an appeal in progress,
                // matching the fee popups where false offers cancellation. data must already be
                // loaded, since it is dereferenced here.
                if (!data.getExistsComplaint()){
                    showToast("订单申诉中,不可支付.");
                    return;
                }
                // With a deduction applied, the changed amounts are posted first and upChangeData
                // only opens PayOrderActivity after a "200"; otherwise the payment screen opens at
                // once with the tag amount. Either way this activity finishes after starting it.
                if (orderRealBean.isDeduction()) {
                    OrderChangeBean changeBean = new OrderChangeBean();
                    changeBean.setDeduction(orderRealBean.isDeduction() ? "1" : "0");
                    changeBean.setOrderRealData(orderRealBean);
                    changeBean.setTotalAmount(orderRealBean.getAmount());
                    upChangeData(changeBean);
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("totalFree",(String) tv_total_price.getTag());
                intent.putExtra("ids",data.getId()+"");
                intent.setClass(this, PayOrderActivity.class);
                startActivity(intent);
                finish();
                break;
            // The popup opens only when the balance parses to more than zero and stage two's arrow
            // is visible, meaning stage two is the deduction target; an unparseable balance counts
            // as 0.
            case R.id.line_two_deduction:
                Double aDouble = 0.0;
                try {
                    aDouble = new Double(availableCapital);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (aDouble > 0) {
                    if (iv_two_dedu.getVisibility() == View.VISIBLE)
                        showPopuDeduction();
                }
                break;
            // Same gate for stage one: positive balance and stage one's arrow visible.
            case R.id.line_one_deduction:
                Double aDouble1 = 0.0;
                try {
                    aDouble1 = new Double(availableCapital);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (aDouble1 > 0) {
                    if (iv_one_dedu.getVisibility() == View.VISIBLE)
                        showPopuDeduction();
                }
                break;
            case R.id.line_phone:
                // Dials the number from selectContactList, or the initial value if that lookup has
                // not succeeded.
                ToolsUtils.call(mactivity,cellphone);
                break;
        }
    }

    /**
     * 获取客服电话
     */
    public void selectContactList() {
        // Looks up the service phone for kinderId without a loading dialog; failures and errors
        // are ignored and cellphone keeps its current value.
        HashMap<String, String> params = new HashMap<>();
        params.put("kinderId", kinderId + "");
        getinstance.post(Constant.KINDERGARTENDETAILFINDCONTACTCUSTOMERSERVICEDATA, params, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String result) throws JSONException {
                LogUtil.e(result);
                JSONObject jo = new JSONObject(result);
                // Android's org.json getString turns a JSON null into the string "null", which
                // this check excludes before data is read as an object. A missing key makes
                // getString throw JSONException, which onSuccess declares rather than catches.
                if (jo.getString("rescode").equals("200") && !jo.getString("data").equals("null")) {
                    JSONObject date = jo.getJSONObject("data");
                    cellphone = date.getString("mobile");
                }

            }


            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * 显示费用详情
     */
    private void showPopuWindow() {
        // Builds the service-charge fee popup anew on each opening; if data is still null, only
        // the layout's own content appears.
        View contentView = LayoutInflater.from(mactivity).inflate(R.layout.popu_orderinfo_layout, null);
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView tv_commit = (TextView) contentView.findViewById(R.id.tv_commit);
        TextView tv_stuName = (TextView) contentView.findViewById(R.id.tv_pop_studname);
        CircleImageView iv_head = (CircleImageView) contentView.findViewById(R.id.iv_head);
        TextView tv_time = (TextView) contentView.findViewById(R.id.tv_pop_time);
        TextView tv_info_two = (TextView) contentView.findViewById(R.id.tv_pop_info_two);
        TextView tv_info_two_day = (TextView) contentView.findViewById(R.id.tv_pop_info_two_day);
        TextView tv_info_day = (TextView) contentView.findViewById(R.id.tv_pop_info_day);
        TextView tv_two_deduction = (TextView) contentView.findViewById(R.id.tv_pop_two_deduction);
        TextView tv_two_total = (TextView) contentView.findViewById(R.id.tv_pop_two_total);
        TextView tv_total = (TextView) contentView.findViewById(R.id.tv_pop_total);
        if (data != null) {
            // The commit label follows the same flag the commit handler checks: true offers filing
            // an appeal, false offers cancelling it.
            if(data.getExistsComplaint()) {
                tv_commit.setText("订单申诉");
            }else {
                tv_commit.setText("取消申诉");
            }
            OrderDetailBean.StudentUserBean studentUser = data.getStudentUser();
            tv_stuName.setText(studentUser.getStudentName());
            String head = studentUser.getStudentHeadPic();
            if (!TextUtils.isEmpty(head)) {
                ImageLoaderUtil.getImageLoader(mactivity).displayImage("https://images.example/" + StringUtils.getString(head), iv_head, ImageLoaderUtil.getPhotoImageOption());

            } else {
                iv_head.setImageResource(R.mipmap.load_small);
            }
            tv_time.setText(data.getCreateTime());
            // Stage three's deduction: highlighted amount when recorded, otherwise a grey note; a
            // missing stage three leaves the layout text.
            OrderDetailBean.OrderRealBean orderRealBean1 = data.getThree();
            if (orderRealBean1 != null) {
                if (orderRealBean1.isDeduction()) {
                    tv_two_deduction.setText("¥" + orderRealBean1.getDeductionAmount() );
                    tv_two_deduction.setTextColor(getResources().getColor(R.color.bgColor_yellow));

                }else {
                    tv_two_deduction.setText("不使用押金");
                    tv_two_deduction.setTextColor(getResources().getColor(R.color.app_textColor_99));
                }
            }
            OrderDetailBean.OrderServiceCharge orderServiceCharge = data.getOrderServiceCharge();
            if (orderServiceCharge != null){
                // The original charge goes in the first cell, while both total cells show the
                // current service charge.
                tv_info_two.setText("¥" + orderServiceCharge.getOldServiceCharge());
                tv_info_two_day.setText(orderServiceCharge.getFullAttendDays()+ "天");
                tv_info_day.setText(orderServiceCharge.getShouldAttendDays() + "天");
                tv_two_total.setText("¥" + orderServiceCharge.getServiceCharge());
                tv_total.setText("¥" + orderServiceCharge.getServiceCharge());
            }
        }
        // Full-screen focusable popup; the activity window is dimmed to alpha 0.5 while it shows,
        // and the dismiss listener sets alpha back to 1 on the same params object.
        popupWindow = new PopupWindow(contentView);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = mactivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mactivity.getWindow().setAttributes(params);
        popupWindow.showAtLocation(mactivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                mactivity.getWindow().setAttributes(params);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Dismisses first, then either opens the appeal form when getExistsComplaint() is true, or
        // asks for confirmation and cancels the appeal through upAppeal.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if(data.getExistsComplaint()){
                    showPopuTwo();
                }else {

                    TipsNoDialog tipsNoDialog = new TipsNoDialog(mactivity);
                    tipsNoDialog.setClicklistener(new TipsNoDialog.OnListener() {
                        @Override
                        public void doConfirm() {
                            // Checked again because the confirmation arrives later, after the
                            // dialog is answered.
                            if (data !=null){
                                upAppeal(data.getId());
                            }
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    tipsNoDialog.show();
                }
            }
        });
    }

    /**
     * 显示费用详情
     */
    private void showPopuOneWindow() {
        // Monthly-mode fee popup: stage one is shown while it is pending, otherwise stage two if
        // present; in both cases the price is the order's waitPayAmount.
        View contentView = LayoutInflater.from(mactivity).inflate(R.layout.popu_orderinfoone_layout, null);
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView tv_commit = (TextView) contentView.findViewById(R.id.tv_commit);
        TextView tv_time = (TextView) contentView.findViewById(R.id.tv_orderone_time);
        CircleImageView iv_head = (CircleImageView) contentView.findViewById(R.id.iv_head);
        LinearLayout line_pop_one = (LinearLayout) contentView.findViewById(R.id.line_pop_one);
        LinearLayout line_pop_two = (LinearLayout) contentView.findViewById(R.id.line_pop_two);
        TextView tv_stuName = (TextView) contentView.findViewById(R.id.tv_studname);
        TextView tv_pop_one = (TextView) contentView.findViewById(R.id.tv_pop_one);
        TextView tv_pop_two = (TextView) contentView.findViewById(R.id.tv_pop_two);
        TextView tv_detaction = (TextView) contentView.findViewById(R.id.tv_pop_three);
        TextView tv_pop_price = (TextView) contentView.findViewById(R.id.tv_pop_price);
        if (data != null) {
            if(data.getExistsComplaint()) {
                tv_commit.setText("订单申诉");
            }else {
                tv_commit.setText("取消申诉");
            }
            OrderDetailBean.StudentUserBean studentUser = data.getStudentUser();
            tv_stuName.setText(studentUser.getStudentName());
            String head = studentUser.getStudentHeadPic();
            if (!TextUtils.isEmpty(head)) {
                ImageLoaderUtil.getImageLoader(mactivity).displayImage("https://images.example/" + StringUtils.getString(head), iv_head, ImageLoaderUtil.getPhotoImageOption());

            } else {
                iv_head.setImageResource(R.mipmap.load_small);
            }
            tv_time.setText(data.getCreateTime());
            OrderDetailBean.OrderRealBean one = data.getOne();
            // Only a pending stage one ("1") takes this branch; any other stage one status, or a
            // missing one, falls to stage two.
            if (one != null&&"1".equals(one.getStatus())) {
                tv_pop_one.setText("¥" + one.getShouldAmount());
                line_pop_one.setVisibility(View.VISIBLE);
                line_pop_two.setVisibility(View.GONE);
                if (one.isDeduction()) {
                    tv_detaction.setText("¥" + one.getDeductionAmount() );
                    tv_detaction.setTextColor(getResources().getColor(R.color.bgColor_yellow));

                }else {
                    tv_detaction.setText("不使用抵扣");
                    tv_detaction.setTextColor(getResources().getColor(R.color.app_textColor_99));
                }
                tv_pop_price.setText("¥"+ data.getWaitPayAmount());
            } else {
                OrderDetailBean.OrderRealBean two = data.getTwo();
                // With neither a pending stage one nor a stage two, both stage lines keep their
                // layout visibility and only the price is filled.
                if (two != null) {
                    line_pop_one.setVisibility(View.GONE);
                    line_pop_two.setVisibility(View.VISIBLE);
                    tv_pop_two.setText("¥" + two.getShouldAmount());
                    if (two.isDeduction()) {
                        tv_detaction.setText("¥" + two.getDeductionAmount() );
                        tv_detaction.setTextColor(getResources().getColor(R.color.bgColor_yellow));

                    }else {
                        tv_detaction.setText("不使用抵扣");
                        tv_detaction.setTextColor(getResources().getColor(R.color.app_textColor_99));
                    }
                }
                tv_pop_price.setText("¥"+ data.getWaitPayAmount());
            }
        }
        // Same full-screen, dimming setup as showPopuWindow; popupWindow now refers to this popup.
        popupWindow = new PopupWindow(contentView);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = mactivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mactivity.getWindow().setAttributes(params);
        popupWindow.showAtLocation(mactivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                mactivity.getWindow().setAttributes(params);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Same flow as the service-charge popup's commit: appeal form when getExistsComplaint() is
        // true, otherwise a confirmed cancellation.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if(data.getExistsComplaint()){
                    showPopuTwo();
                }else {

                    TipsNoDialog tipsNoDialog = new TipsNoDialog(mactivity);
                    tipsNoDialog.setClicklistener(new TipsNoDialog.OnListener() {
                        @Override
                        public void doConfirm() {
                            if (data !=null){
                                upAppeal(data.getId());
                            }
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    tipsNoDialog.show();
                }
            }
        });
    }

    /**
     * 订单申诉
     */
    private void showPopuTwo() {
        // Appeal form: reason and amount are both required, and the amount is sent as the typed
        // string.
        View contentView = LayoutInflater.from(mactivity).inflate(R.layout.popu_appeal_layout, null);
        TextView btnCancle = (TextView) contentView.findViewById(R.id.btnCancel);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btnSubmit);
        EditText edit_appeal_reason = (EditText) contentView.findViewById(R.id.edit_appeal_reason);
        EditText edit_appeal_money = (EditText) contentView.findViewById(R.id.edit_appeal_money);
        popup = new PopupWindow(contentView);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setAnimationStyle(R.style.PopupAnimation);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(false);
        // Dims the window while the form shows; dismissal restores alpha 1 and also hides the soft
        // keyboard the text fields may have opened.
        final WindowManager.LayoutParams params = mactivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mactivity.getWindow().setAttributes(params);
        popup.showAtLocation(mactivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                mactivity.getWindow().setAttributes(params);
                ViewUtils.hideSoftInputMethod(mactivity);
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty reason or amount shows a toast and keeps the form open; both are checked
                // before anything is sent.
                String reason = edit_appeal_reason.getText().toString();
                String money = edit_appeal_money.getText().toString();
                if (TextUtils.isEmpty(reason)){
                    showToast("订单异常申诉理由不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(money)){
                    showToast("订单应付金额不能为空!");
                    return;
                }
                // With an empty orderId nothing is sent, yet the form still closes below;
                // otherwise the request starts and the form closes without waiting for its answer.
                if (!TextUtils.isEmpty(orderId)) {
                    upAppealMoney(Integer.parseInt(orderId),edit_appeal_reason.getText().toString(),edit_appeal_money.getText().toString());
                }
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
    }

    /**
     * 申诉提交或取消成功提示
     * @param isApple 是否申诉
     */
    private void isShowTip(boolean isApple) {
        // Only one tip at a time: while a tip is open, further calls are ignored, including their
        // message.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mactivity,isApple?"申诉已发送成功,请关注消息通知!":"申诉已成功取消");
            tipsDialog.setClicklistener(new TipsDialog.OnListener() {
                @Override
                public void doConfirm() {

                }

                @Override
                public void doCancel() {

                }
            });
            tipsDialog.show();

            // Attached after show; clearing the field on dismiss lets the next success create a
            // fresh tip with its own message.
            tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tipsDialog = null;
                }
            });
        }
    }

    /**
     * 服务费模式 false：月薪制  true：服务费模式
     *
     * @param serviceCharge
     */
    private void isOrder(boolean serviceCharge) {
        // Switches between the monthly sections and the service-charge section; line_orderinfo
        // stays visible in both modes because it opens the matching fee popup.
        if (serviceCharge) {
            line_order_info_one.setVisibility(View.GONE);
            line_order_content_one.setVisibility(View.GONE);
            line_order_info_two.setVisibility(View.VISIBLE);
            line_orderinfo.setVisibility(View.VISIBLE);
        } else {
            line_order_info_one.setVisibility(View.VISIBLE);
            line_order_content_one.setVisibility(View.VISIBLE);
            line_order_info_two.setVisibility(View.GONE);
            line_orderinfo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 上传申诉金额
     * @param orderId       订单id
     * @param complaintReason   申诉理由
     * @param complaintAmount   申诉金额
     */
    private void upAppealMoney(Integer orderId,String complaintReason,String complaintAmount) {
        // Posts the appeal as JSON. On "200" a success tip appears and the details reload, which
        // refreshes the appeal flag and complaint list; otherwise the server message is toasted,
        // and an unparseable reply is only logged.
        AppealBean appealBean = new AppealBean();
        appealBean.setOrderId(orderId);
        appealBean.setComplaintReason(complaintReason);
        appealBean.setComplaintAmount(complaintAmount);
        getinstance.postJson(Constant.ABNORMALCOMPLAINTMONEY, appealBean, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("申诉中,请稍后...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("rescode").equals("200")) {
                        isShowTip(true);
                        getOrderDeail();
                    } else {
                        ShowToastUtils.showToastMsg(mactivity, jsonObject.getString("resMessage"));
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
     * 取消申诉
     */
    private void upAppeal(Long orderId) {
        // Cancels the appeal with a PUT to the endpoint with the order id appended and an empty
        // parameter map; on "200" it shows the cancellation tip and reloads, otherwise toasts the
        // server message.
        getinstance.put(Constant.ABNORMALCOMPLAINTORDER + orderId, new HashMap<>(), new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("取消中,请稍后...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("rescode").equals("200")) {
                        isShowTip(false);
                        getOrderDeail();
                    } else {
                        ShowToastUtils.showToastMsg(mactivity, jsonObject.getString("resMessage"));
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
     * 查询可用抵扣金额
     */
    private void findAvailableCapital() {
        // Re-reads kinderId from preferences into a local instead of using the field; the request
        // has no loading dialog and ignores failures, so availableCapital keeps its previous
        // value.
        String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("kinderId", kinderId);
        getinstance.getMap(Constant.DEPOSITFINDDETAIL, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e("url_findAvailableCapital:" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives "" for a missing rescode, so only an explicit "200" is
                    // accepted; a missing data object makes optJSONObject return null and the next
                    // call throw, which the catch below absorbs.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        availableCapital = data.optString("availableCapital");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * 可抵扣金额
     */
    private void showPopuDeduction() {
        // Shows the balance and the most this payment can be reduced by, lets the user pick use or
        // don't use, and on commit rewrites the payable stage's cells, the total and
        // orderRealBean.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_deduction_layout, null);
        TextView tv_commit = (TextView) contentView.findViewById(R.id.tv_commit);
        TextView tv_dedu_content = (TextView) contentView.findViewById(R.id.tv_dedu_content);
        ImageView iv_pop_select = (ImageView) contentView.findViewById(R.id.iv_pop_select);
        ImageView iv_pop_normal = (ImageView) contentView.findViewById(R.id.iv_pop_normal);
        Double aDouble = 0.0;
        try {
            aDouble = new Double(availableCapital);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The maximum is the smaller of balance and allPrice: balance "100" with allPrice 80.0
        // shows 80.0, while balance "50" shows 50; equal values take the else branch and show the
        // balance string.
        if (aDouble > allPrice) {
            tv_dedu_content.setText("当前可用押金余额¥" + availableCapital + ",本次可抵扣最大金额为:¥" + allPrice);
        } else {
            tv_dedu_content.setText("当前可用押金余额¥" + availableCapital + ",本次可抵扣最大金额为:¥" + availableCapital);
        }
        // The icons start from the pending choice isDedu, not from the applied choice deduction.
        if (isDedu == 1) {
            iv_pop_select.setImageResource(R.mipmap.icon_ordera_select);
            iv_pop_normal.setImageResource(R.mipmap.icon_ordera_normal);
        } else {
            iv_pop_normal.setImageResource(R.mipmap.icon_ordera_select);
            iv_pop_select.setImageResource(R.mipmap.icon_ordera_normal);
        }
        // Icon taps only record the pending choice; nothing changes on screen or in orderRealBean
        // until tv_commit.
        iv_pop_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_pop_select.setImageResource(R.mipmap.icon_ordera_select);
                iv_pop_normal.setImageResource(R.mipmap.icon_ordera_normal);
                isDedu = 1;
            }
        });
        iv_pop_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_pop_normal.setImageResource(R.mipmap.icon_ordera_select);
                iv_pop_select.setImageResource(R.mipmap.icon_ordera_normal);
                isDedu = 0;
            }
        });


        // Bottom sheet sized to its content, dimming the window like the other popups and
        // restoring alpha 1 on dismiss.
        popupDeduction = new PopupWindow(contentView);
        popupDeduction.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupDeduction.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupDeduction.setAnimationStyle(R.style.PopupAnimation);
        popupDeduction.setFocusable(true);
        popupDeduction.setBackgroundDrawable(new BitmapDrawable());
        popupDeduction.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupDeduction.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupDeduction.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);

            }
        });


        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only on a change. Turning deduction on: balance 100 with allPrice 80.0
                // shows "¥-80.0", totals 0 and amount 0.0, deductionAmount 80.0; balance 50 shows
                // "¥-50" and the total becomes Arith.sub(80.0, 50.0), stored as amount with
                // deductionAmount 50.0.
                if (isDedu != deduction) {
                    deduction = isDedu;
                    if (deduction == 1) {
                        Double aDouble = 0.0;
                        try {
                            aDouble = new Double(availableCapital);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Balance above allPrice: the whole stage is covered, so the total, its
                        // tag and the stage cell become zero.
                        if (aDouble > allPrice) {
                            tv_view.setText("¥-" + allPrice);
                            tv_total_price.setText("¥0");
                            tv_total_price.setTag("0");
                            tv_viewtwo.setText("¥" + 0);
                            orderRealBean.setAmount(0.0);
                            orderRealBean.setDeductionAmount(allPrice);

                        } else {
                            // Balance not above allPrice: all of it is used and the remainder from
                            // Arith.sub becomes the new total, tag and stage amount.
                            tv_view.setText("¥-" + availableCapital);
                            Double subtract = Arith.sub(allPrice, aDouble);
                            tv_total_price.setText("¥" + subtract);
                            tv_total_price.setTag("" + subtract);
                            tv_viewtwo.setText("¥" + subtract);
                            orderRealBean.setAmount(subtract);
                            orderRealBean.setDeductionAmount(aDouble);
                        }
                        tv_view.setTextColor(getResources().getColor(R.color.bgColor_yellow));
                        // This flag makes tv_pay post orderRealBean through upChangeData before
                        // paying.
                        orderRealBean.setDeduction(true);
                    } else {
                        // Switching off restores waitPayAmount in the cells and tag and clears the
                        // deduction flag, so tv_pay goes straight to PayOrderActivity.
                        tv_view.setText("不使用抵扣");
                        tv_view.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        tv_total_price.setText("¥" + waitPayAmount);
                        tv_total_price.setTag("" + waitPayAmount);
                        tv_viewtwo.setText("¥" + waitPayAmount);
                        orderRealBean.setDeduction(false);

                    }
                }
                // The popup closes on commit whether or not the choice changed.
                if (popupDeduction.isShowing()) {
                    popupDeduction.dismiss();
                }
            }
        });
    }

    /**
     * 修改订单数据
     *
     * @param changeBean
     */
    private void upChangeData(OrderChangeBean changeBean) {
        // Posts the order change with the deduction and the reduced amount. Only a "200" opens
        // PayOrderActivity, with the tag amount and order id, and finishes this screen; other
        // codes toast the server message.
        getinstance.postJson(Constant.ORDERCHANGE, changeBean, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("修改中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                commonDialog.dismiss();
                LogUtil.e("url_upChangeData:", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        Intent intent = new Intent();
                        intent.putExtra("totalFree",(String) tv_total_price.getTag());
                        // data is read here, so it must still hold the loaded order when the reply
                        // arrives.
                        intent.putExtra("ids",data.getId()+"");
                        intent.setClass(OrderDetailActivity.this, PayOrderActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        showToast(jsonObject.optString("resMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Transport errors dismiss the dialog and show a network toast; onFailure only
                // dismisses it.
                commonDialog.dismiss();
                showToast("网络异常");
            }
        });
    }

    /**
     * Counts down to the order timeout in one-second ticks as created in getOrderDeail; as an
     * inner class it can update this activity's views and reload the details directly.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // The remaining milliseconds are split into days, hours, minutes and seconds: l =
            // 125000 gives day 0, hour 0, minute 2 and second 5, shown as "剩余2分5秒自动关闭".
            long day = l / (1000 * 60 * 60 * 24);//天数
            long hour = (l - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);//小时
            long minute = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
            long second = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
            tvTimeOut.setText("剩余"+minute+"分"+second + "秒自动关闭");
        }

        @Override
        public void onFinish() {
            // At zero the row hides and the details reload, so the screen shows the order as the
            // server reports it after the timeout.
            llTimeOut.setVisibility(View.GONE);
           getOrderDeail();
        }
    }
}
