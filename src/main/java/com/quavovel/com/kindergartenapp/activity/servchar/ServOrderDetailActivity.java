/*
 * Shows one service-charge order that arrives as a ServCharInfoBean intent extra, and lets the
 * user pay it, optionally using deposit balance as a deduction. init fills the fee rows from the
 * bean. It then calls getOrderDeail for the order number, times and payment method, and
 * selectContactList for the number the call row dials. For unpaid orders only, it also calls
 * findAvailableCapital for the deposit balance. The deduction popup edits the shared fields
 * deduction and isDedu and the tags on tv_servchar_isdedution and tv_servchar_alltotal. The pay
 * button then either opens PayOrderServActivity directly or first sends the changed deduction
 * through orderChange.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServCharChangeBean;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServCharInfoBean;
import com.quavovel.com.kindergartenapp.adapter.OrderEditTListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.StudUserDataBean;
import com.quavovel.com.kindergartenapp.utils.Arith;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ServOrderDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recy_ordereditlist)
    RecyclerView recy_ordereditlist;
    @BindView(R.id.tv_servchar_paymentname)
    TextView tv_servchar_paymentname;
    @BindView(R.id.iv_one_dedu)
    ImageView iv_one_dedu;
    @BindView(R.id.line_servchar_onder)
    LinearLayout line_servchar_onder;
    @BindView(R.id.tv_servchar_paymentamount)
    TextView tv_servchar_paymentamount;
    @BindView(R.id.tv_servchar_total)
    TextView tv_servchar_total;
    @BindView(R.id.tv_servchar_isdedution)
    TextView tv_servchar_isdedution;
    @BindView(R.id.tv_servchar_alltotal)
    TextView tv_servchar_alltotal;
    @BindView(R.id.line_servordertype)
    LinearLayout line_servordertype;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;
    @BindView(R.id.tv_servchar_one)
    TextView tv_servchar_one;
    @BindView(R.id.tv_servchar_proname)
    TextView tv_servchar_proname;
    @BindView(R.id.tv_servchar_two)
    TextView tv_servchar_two;
    @BindView(R.id.tv_servchar_three)
    TextView tv_servchar_three;
    @BindView(R.id.tv_servchar_four)
    TextView tv_servchar_four;
    @BindView(R.id.tv_servchar_five)
    TextView tv_servchar_five;
    @BindView(R.id.tv_servchar_six)
    TextView tv_servchar_six;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.line_servchar_dateone)
    LinearLayout line_servchar_dateone;
    @BindView(R.id.line_servchar_datetwo)
    LinearLayout line_servchar_datetwo;
    @BindView(R.id.line_servchar_three)
    LinearLayout line_servchar_three;
    @BindView(R.id.line_servcharother)
    LinearLayout line_servcharother;
    @BindView(R.id.line_servchartax)
    LinearLayout line_servchartax;
    @BindView(R.id.orderType)
    TextView orderType;
    @BindView(R.id.tv_orderdeta_paymentone)
    TextView tv_orderdeta_paymentone;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.ll_orderType)
    LinearLayout llOrderType;
    @BindView(R.id.tv_order_complaints)
    TextView tv_order_complaints;


    /**
     * Holds the latest remarks popup, rebuilt on every showPopuRemarks call, so that its confirm
     * button can dismiss it.
     */
    private PopupWindow popu_remarks_layout;
    /**
     * Holds the latest deduction popup, rebuilt on every showPopuDeduction call; its confirm
     * listener reads it to dismiss.
     */
    private PopupWindow popupDeduction;
    /**
     * Read from the launching intent; when it is null, init fills no rows and sends no requests.
     */
    private ServCharInfoBean servCharInfoBean;
    private OrderEditTListAdapter orderEditTListAdapter;
    /**
     * Text form of the bean's order id, sent to getOrderDeail and passed to the pay screen as
     * "ids".
     */
    private String orderId = null;
    /**
     * Number dialled by the call row; it is replaced by the "mobile" field only when
     * selectContactList gets a 200 reply with data, otherwise this initial value stays.
     */
    private String cellphone = "13000000000";
    /**
     * Committed deduction choice: 1 uses the deposit and 0 does not. It starts from the parsed
     * isDedution of an unpaid order and changes only when the popup confirm differs from it; the
     * pay button compares it with the bean's flag to decide whether orderChange must run.
     */
    private int deduction = 0;
    /**
     * Pending choice while the deduction popup is open; it is reset to deduction on each opening,
     * so closing without confirm leaves deduction unchanged.
     */
    private int isDedu = 1;
    /**
     * Amount due as a number for an unpaid order; the popup caps the deduction at this value.
     */
    private Double allPrice = 0.00;
    /**
     * Original amount due as text, written back into the total row when the user switches the
     * deduction off.
     */
    private String waitPayAmount = "";
    /**
     * Deposit balance text from findAvailableCapital; it stays empty until that reply arrives.
     * Parsing the empty string throws, the exception is caught, and the balance counts as 0, so
     * the deduction popup does not open yet.
     */
    private String availableCapital = "";

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_servorderdetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("订单详情");
        servCharInfoBean = (ServCharInfoBean) getIntent().getSerializableExtra("ServCharInfoBean");
        line_servordertype.setVisibility(View.VISIBLE);


        // Every row and request below depends on the bean; with no bean, only the list setup at
        // the end runs.
        if (servCharInfoBean != null) {
            orderId = String.valueOf(servCharInfoBean.getOrderId());
            tv_stuName.setText(servCharInfoBean.getStudentName());
            tv_servchar_total.setText("¥" + servCharInfoBean.getFinalSalary());
            // The student profile is nested and may be null, in which case the project, major,
            // school and head image keep their layout defaults.
            StudUserDataBean examStudentUserData = servCharInfoBean.getStudentUserData();
            if (examStudentUserData != null) {
                tv_servchar_proname.setText(examStudentUserData.getProjectName());
                tv_education.setText(examStudentUserData.getStudentMajor());
                tv_school.setText(examStudentUserData.getSchoolName());
                String studentHeadPic = examStudentUserData.getStudentHeadPic();
                // An empty head-picture path shows the placeholder image instead of loading a
                // remote one.
                if (!TextUtils.isEmpty(studentHeadPic)) {
                    ImageLoaderUtil.getImageLoader(mactivity)
                            .displayImage("https://images.example/" + StringUtils.getString(studentHeadPic), iv_head,
                                    ImageLoaderUtil.getPhotoImageOption());
                } else {
                    iv_head.setImageResource(R.mipmap.load_small);
                }
            }

            tv_servchar_one.setText(servCharInfoBean.getActualAttendDay());
            // The remark row appears only for a non-empty remark; tapping tv_servchar_five then
            // opens the full text in a popup.
            if (!TextUtils.isEmpty(servCharInfoBean.getRemark())) {
                line_servchar_datetwo.setVisibility(View.VISIBLE);
                tv_servchar_five.setText(servCharInfoBean.getRemark());
            } else {
                line_servchar_datetwo.setVisibility(View.GONE);
            }

            // Each optional fee row is shown only when its choice flag is exactly 1; any other
            // value hides the row and clears its text, so no amount from an earlier bean remains.
            if (servCharInfoBean.getIsChoiceServiceFee() == 1) {
                tv_servchar_two.setText("¥" + servCharInfoBean.getActualServiceFeeD());
                line_servchar_dateone.setVisibility(View.VISIBLE);
            } else {
                tv_servchar_two.setText("");
                line_servchar_dateone.setVisibility(View.GONE);
            }

            if (servCharInfoBean.getIsChoiceSalary() == 1)  {
                line_servchar_three.setVisibility(View.VISIBLE);
                tv_servchar_three.setText("¥" + servCharInfoBean.getActualSalary());
                // The tax row needs both the salary chosen and a numeric taxation above zero; for
                // example, taxation 0 hides it even when the salary row is visible.
                if (servCharInfoBean.getTaxationD()>0){
                    tv_servchar_four.setText("¥" + servCharInfoBean.getTaxation());
                    line_servchartax.setVisibility(View.VISIBLE);
                }else{
                    line_servchartax.setVisibility(View.GONE);
                }
            } else {
                line_servchar_three.setVisibility(View.GONE);
                line_servchartax.setVisibility(View.GONE);
                tv_servchar_three.setText("");
                tv_servchar_four.setText("");
            }
            if (servCharInfoBean.getIsChoiceOtherFee() == 1) {
                tv_servchar_six.setText("¥" + servCharInfoBean.getOtherFee());
                line_servcharother.setVisibility(View.VISIBLE);
            } else {
                tv_servchar_six.setText("");
                line_servcharother.setVisibility(View.GONE);
            }

            // isPay equal to 1 gives a read-only layout: the payable label changes,
            // line_servchar_onder is gone and the deduction arrow is hidden, which also stops the
            // deduction popup from opening.
            if (servCharInfoBean.getIsPay() == 1) {
                tv_servchar_paymentname.setText("实付款");
                tv_servchar_paymentamount.setText("¥" + servCharInfoBean.getPaymentAmount());
                line_servchar_onder.setVisibility(View.GONE);
                iv_one_dedu.setVisibility(View.GONE);
                String isDedution = servCharInfoBean.getIsDedution();

                // isDedution picks what the deduction row shows. With "1", the amount gets a minus
                // sign only when its numeric value is above zero, so 20 shows "¥-20" and 0 shows
                // "¥0". With "2", the row shows the payment amount under the offline-payment
                // label. "0" and any other value show the grey no-deduction text.
                switch (isDedution) {
                    case "0":
                        tv_orderdeta_paymentone.setText("余额抵扣");
                        tv_servchar_isdedution.setText("不使用抵扣");
                        tv_servchar_isdedution.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        tv_servchar_paymentamount.setText("¥" + servCharInfoBean.getPaymentAmount());
                        break;
                    case "1":
                        tv_orderdeta_paymentone.setText("余额抵扣");
                        if (servCharInfoBean.getDeductionAmountD()>0){
                            tv_servchar_isdedution.setText("¥-" + servCharInfoBean.getDeductionAmount());
                        }else{
                            tv_servchar_isdedution.setText("¥" + servCharInfoBean.getDeductionAmount());
                        }
                        tv_servchar_isdedution.setTextColor(getResources().getColor(R.color.cert_one));
                        break;
                    case "2":
                        tv_orderdeta_paymentone.setText("线下支付");
                        tv_servchar_isdedution.setText("¥" + servCharInfoBean.getPaymentAmount());
                        tv_servchar_isdedution.setTextColor(getResources().getColor(R.color.cert_one));
                        break;
                    default:
                        tv_orderdeta_paymentone.setText("余额抵扣");
                        tv_servchar_isdedution.setText("不使用抵扣");
                        tv_servchar_isdedution.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        break;
                }

            } else {
                // Unpaid branch: the total row's tag holds the amount due as text, and the
                // deduction popup's confirm overwrites it with the amount after deduction.
                tv_servchar_paymentname.setText("待付款");
                tv_servchar_paymentamount.setText("¥" + servCharInfoBean.getPaymentAmount());
                tv_servchar_alltotal.setText("¥" + servCharInfoBean.getPaymentAmount());
                tv_servchar_alltotal.setTag(servCharInfoBean.getPaymentAmount());
                waitPayAmount = servCharInfoBean.getPaymentAmount();
                line_servchar_onder.setVisibility(View.VISIBLE);
                iv_one_dedu.setVisibility(View.VISIBLE);
                // Seeds the committed choice from the string flag, so "0" gives 0 and "1" gives 1.
                deduction = Integer.parseInt(servCharInfoBean.getIsDedution());
                if ("0".equals(servCharInfoBean.getIsDedution())) {
                    tv_servchar_isdedution.setText("不使用抵扣");
                    tv_servchar_isdedution.setTextColor(getResources().getColor(R.color.app_textColor_99));
                } else {
                    // Any flag other than "0" shows the stored deduction amount with a minus sign
                    // in the accent colour.
                    tv_servchar_isdedution.setText("¥-" + servCharInfoBean.getDeductionAmount());
                    tv_servchar_isdedution.setTextColor(getResources().getColor(R.color.cert_one));
                }

                // Numeric amount due, used by showPopuDeduction as the cap and as the base for
                // subtraction.
                allPrice = servCharInfoBean.getPaymentAmountD();
                //查询当前可用金额
                findAvailableCapital();

            }
            // Both requests run for paid and unpaid orders alike.
            getOrderDeail();
            selectContactList();
        }

        // The list setup runs whether or not a bean was passed; nested scrolling is off so the
        // list does not scroll on its own inside its parent.
        LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.VERTICAL);
        recy_ordereditlist.setLayoutManager(m);
        recy_ordereditlist.setNestedScrollingEnabled(false);
        orderEditTListAdapter = new OrderEditTListAdapter();
        recy_ordereditlist.setAdapter(orderEditTListAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches order details by orderId with a GET. The common dialog is shown before the request
     * and dismissed on failure, on error and after any success handling.
     */
    public void getOrderDeail() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        getinstance.getMap(Constant.ORDERSERVICEINFOGETORDER, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                try {
                    JSONObject jb = new JSONObject(s);
                    String resCode = jb.getString("rescode");
                    String resMessage = jb.getString("resMessage");
                    // Only rescode "200" fills the rows; other codes show resMessage as a toast. A
                    // missing required key throws inside the try, so nothing is filled and the
                    // error is only printed.
                    if ("200".equals(resCode)) {
                        JSONObject data = jb.getJSONObject("data");
                        orderNumber.setText(data.getString("orderNo"));
                        tvCreateTime.setText(data.getString("createTime"));
                        // optString returns an empty string for a missing key, so a reply without
                        // paymentType is treated like "0".
                        String paymentType = data.optString("paymentType");
                        String payTime = data.optString("payTime");
                        // An empty or "0" payment type hides both the type row and the pay-time
                        // row.
                        if (TextUtils.isEmpty(paymentType) || "0".equals(paymentType)) { //待支付
                            llOrderType.setVisibility(View.GONE);
                            llPayTime.setVisibility(View.GONE);
                        } else {
                            llOrderType.setVisibility(View.VISIBLE);
                            llPayTime.setVisibility(View.VISIBLE);
                            // Codes 1 to 4 map to fixed labels; any other code shows an empty type
                            // but still shows both rows and the pay time.
                            if ("1".equals(paymentType)) {  //支付宝支付
                                orderType.setText("支付宝支付");
                            } else if ("2".equals(paymentType)) {  //微信支付
                                orderType.setText("微信支付");
                            } else if ("3".equals(paymentType)) { //银联支付
                                orderType.setText("银联支付");
                            } else if ("4".equals(paymentType)) { //线下支付
                                orderType.setText("线下支付");
                            } else {
                                orderType.setText("");
                            }
                            tvPayTime.setText(payTime);
                        }


                    } else {
                        showToast(resMessage);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dismiss sits after the catch, so the dialog closes even when the reply
                // cannot be parsed.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * One handler for all ButterKnife-bound clicks on this screen, dispatched by view id.
     */
    @OnClick({R.id.back, R.id.line_servchar_deduction, R.id.tv_servchar_five, R.id.tv_copy, R.id.tv_servchar_all, R.id.line_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.line_servchar_deduction:
                // The tap is ignored whenever ToolsUtils.isClickAllowed returns false.
                if (!ToolsUtils.isClickAllowed()) {
                    return;
                }
                // The popup opens only when the bean's flag is not "1", the parsed balance is
                // above zero and the arrow is visible. The arrow is visible only in the unpaid
                // layout. For example, a paid order, or a tap before the balance reply arrives,
                // does nothing.
                if (!"1".equals(servCharInfoBean.getIsDedution())) {
                    Double dec = 0.00;
                    try {
                        dec = new Double(availableCapital);
                    } catch (Exception obj) {
                        obj.printStackTrace();
                    }
                    if (dec > 0) {
                        if (iv_one_dedu.getVisibility() == View.VISIBLE) {
                            showPopuDeduction();
                        }
                    }
                }


                break;
            case R.id.tv_servchar_five:
                // The remarks popup opens only for a non-empty remark.
                if (!TextUtils.isEmpty(servCharInfoBean.getRemark())) {
                    showPopuRemarks(servCharInfoBean.getRemark());
                }
                break;
            case R.id.tv_copy:
                // Copies whatever the order-number view holds, which is the number from
                // getOrderDeail once that reply has arrived.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", orderNumber.getText().toString()
                );
                cm.setPrimaryClip(clip);
                ShowToastUtils.showToastMsg(ServOrderDetailActivity.this, "复制成功");
                break;
            case R.id.tv_servchar_all:
                if (!ToolsUtils.isClickAllowed()) {
                    return;
                }
                // Paying needs a bean and a numeric amount due of zero or more.
                if (servCharInfoBean != null && servCharInfoBean.getPaymentAmountD() >= 0) {
                    // Pays directly when no deduction is chosen or the server already records flag
                    // "1". Otherwise orderChange posts the change first. For example, an unpaid
                    // order with flag "0" where the user confirms the deduction has deduction 1
                    // and flag "0", so it goes through orderChange.
                    if (deduction == 0 || "1".equals(servCharInfoBean.getIsDedution())) {
                        Intent intent = new Intent();
                        intent.setClass(mactivity, PayOrderServActivity.class);
                        intent.putExtra("ids", orderId);
                        intent.putExtra("totalFree", servCharInfoBean.getPaymentAmount());
                        startActivity(intent);
                    } else {
                        orderChange();
                    }
                }
                break;
            case R.id.line_phone:
                // Dials the number from selectContactList, or the initial one if that reply never
                // set it.
                ToolsUtils.call(mactivity, cellphone);
                break;
        }
    }


    /**
     * Posts the bean's kinderId to look up the contact number. It shows no dialog, ignores
     * failures and errors, and changes only cellphone.
     */
    public void selectContactList() {
        if (servCharInfoBean == null) {
            return;
        }
        String kinderId = "" + servCharInfoBean.getKinderId();
        HashMap<String, String> params = new HashMap<>();
        params.put("kinderId", "" + kinderId);
        getinstance.post(Constant.KINDERGARTENDETAILFINDCONTACTCUSTOMERSERVICEDATA, params,
                new BaseCallback<String>() {
                    @Override
                    public void onRequestBefore() {
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                    }

                    @Override
                    public void onSuccess(Response response, String s) throws JSONException {
                        LogUtil.e(s);
                        JSONObject jsonObject = new JSONObject(s);
                        // A JSON null in "data" reads as the text "null" through getString, so
                        // this check keeps such replies from overwriting cellphone.
                        if (jsonObject.getString("rescode").equals("200") && !jsonObject.getString("data").equals("null")) {
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            cellphone = jsonData.getString("mobile");
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                    }
                });
    }

    /**
     * 查询当前可用
     */
    private void findAvailableCapital() {
        // The kinderId here comes from shared preferences, not from the bean as in
        // selectContactList. This request runs only from the unpaid branch of init.
        final String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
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
            public void onSuccess(Response response, String s) {
                LogUtil.e("url_findAvailableCapital:" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String resCode = jsonObject.optString("rescode");
                    if ("200".equals(resCode)) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // The balance is kept as text and parsed again each time it is needed; a
                        // failed request leaves the previous value in place.
                        availableCapital = data.optString("availableCapital");
                        Double dec = 0.00;
                        try {
                            Double dou = new Double(availableCapital);
                            dec = dou;
                        } catch (Exception obj) {
                            obj.printStackTrace();
                        }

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
     * Builds a new deduction popup on each call, with a two-way use/not-use choice and a confirm
     * button.
     */
    private void showPopuDeduction() {
        View layout = LayoutInflater.from(this).inflate(R.layout.popu_deduction_layout, null);
        TextView tvCommit = (TextView) layout.findViewById(R.id.tv_commit);
        TextView tvDedu = (TextView) layout.findViewById(R.id.tv_dedu_content);
        ImageView iv_pop_select = (ImageView) layout.findViewById(R.id.iv_pop_select);
        ImageView iv_pop_normal = (ImageView) layout.findViewById(R.id.iv_pop_normal);
        Double dec = 0.00;
        try {
            Double dou = new Double(availableCapital);
            dec = dou;
        } catch (Exception obj) {
            obj.printStackTrace();
        }
        // The shown maximum is the smaller of balance and amount due. For example, a balance of
        // 150 against 100 due shows 100.0, and a balance of 30 shows 30. Equal values take the
        // else branch and show the balance text.
        if (dec > allPrice) {
            tvDedu.setText("当前可用押金余额¥" + availableCapital + ",本次可抵扣最大金额为:¥" + allPrice);
        } else {
            tvDedu.setText("当前可用押金余额¥" + availableCapital + ",本次可抵扣最大金额为:¥" + availableCapital);
        }

        // The popup starts on the committed choice; any value other than 1 marks the not-use icon
        // as selected.
        isDedu = deduction;
        if (isDedu == 1) {
            iv_pop_select.setImageResource(R.mipmap.icon_ordera_select);
            iv_pop_normal.setImageResource(R.mipmap.icon_ordera_normal);
        } else {
            iv_pop_normal.setImageResource(R.mipmap.icon_ordera_select);
            iv_pop_select.setImageResource(R.mipmap.icon_ordera_normal);
        }
        // The icon listeners change only isDedu and the icons; nothing visible outside the popup
        // changes until confirm.
        iv_pop_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_pop_select.setImageResource(R.mipmap.icon_ordera_select);
                iv_pop_normal.setImageResource(R.mipmap.icon_ordera_normal);
                isDedu = 1;
            }
        });
        iv_pop_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_pop_normal.setImageResource(R.mipmap.icon_ordera_select);
                iv_pop_select.setImageResource(R.mipmap.icon_ordera_normal);
                isDedu = 0;
            }
        });
        // The popup is bottom-aligned and full-width with wrap-content height. It is focusable,
        // and touches outside it do not close it.
        popupDeduction = new PopupWindow(layout);
        popupDeduction.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupDeduction.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 动画效果 从底部弹起
        popupDeduction.setAnimationStyle(R.style.PopupAnimation);
        popupDeduction.setFocusable(true);
        popupDeduction.setBackgroundDrawable(new BitmapDrawable());
        popupDeduction.setOutsideTouchable(false);

        // Dims the activity window to half alpha while the popup is shown. The same params object
        // is set back to 1 in the dismiss listener, so any way of closing the popup restores the
        // window.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupDeduction.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置pop关闭监听，用于改变背景透明度
        popupDeduction.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a changed choice rewrites the rows and tags; confirming the same choice
                // just closes the popup.
                if (isDedu != deduction) {
                    deduction = isDedu;
                    if (deduction == 1) {
                        Double dec = 0.00;
                        try {
                            dec = new Double(availableCapital);
                        } catch (Exception obj) {
                            obj.printStackTrace();
                        }
                        // With a balance of 150 and 100 due, the row shows "-¥100.0", because
                        // allPrice is a Double. Its tag becomes that Double, and the total becomes
                        // "¥0" with tag "0".
                        if (dec > allPrice) {
                            tv_servchar_isdedution.setText("-¥" + allPrice);
                            tv_servchar_isdedution.setTag(allPrice);
                            tv_servchar_alltotal.setText("¥0");
                            tv_servchar_alltotal.setTag("0");
                        } else {
                            // With a balance of 30 and 100 due, the row shows "-¥30" with tag
                            // "30", and the total and its tag become the value Arith.sub returns
                            // for 100.0 and 30.0.
                            tv_servchar_isdedution.setText("-¥" + availableCapital);
                            tv_servchar_isdedution.setTag(availableCapital);
                            Double sub = Arith.sub(allPrice, dec);
                            tv_servchar_alltotal.setText("¥" + sub);
                            tv_servchar_alltotal.setTag("" + sub);
                        }

                        tv_servchar_isdedution.setTextColor(getResources().getColor(R.color.cert_one));
                    } else {
                        // Switching the deduction off restores the original amount due in the
                        // total row and its tag; the deduction row's tag is left as it was.
                        tv_servchar_isdedution.setText("不使用抵扣");
                        tv_servchar_isdedution.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        tv_servchar_alltotal.setText("¥" + waitPayAmount);
                        tv_servchar_alltotal.setTag("" + waitPayAmount);
                    }

                }

                if (popupDeduction.isShowing()) {
                    popupDeduction.dismiss();
                }
            }
        });
    }

    /**
     * Sends the chosen deduction to the server before paying. It updates the bean in place first,
     * saving the old flag and amount so that failure, error and non-200 replies put them back. The
     * kinderId from preferences is parsed as an int for the request.
     */
    private void orderChange() {
        final String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        ServCharChangeBean servCharChangeBean = new ServCharChangeBean();
        servCharChangeBean.setKinderId(Integer.parseInt(kinderId));
        final String oldIsDedution = servCharInfoBean.getIsDedution();
        final String oldDeductionAmount = servCharInfoBean.getDeductionAmount();
        // With deduction 1, the tag the popup confirm set on tv_servchar_isdedution becomes both
        // the request's total deduction and the bean's new deduction amount; otherwise only the
        // flag is set to "0".
        if (deduction == 1) {
            servCharChangeBean.setDeduction(1);
            servCharInfoBean.setIsDedution("1");
            servCharChangeBean.setDedutionTotalAmount(tv_servchar_isdedution.getTag().toString());
            servCharInfoBean.setDeductionAmount(tv_servchar_isdedution.getTag().toString());
        } else {
            servCharChangeBean.setDeduction(0);
            servCharInfoBean.setIsDedution("0");
        }

        // The request carries type 2 and the bean's original payment amount, with a one-item list
        // built by ServCharInfoBean.addNewBean from the updated bean.
        servCharChangeBean.setDedutionType(2);
        servCharChangeBean.setPaymentTotalAmount(servCharInfoBean.getPaymentAmount());
        List<ServCharInfoBean> servCharInfoBeanList = new ArrayList<>();
        servCharInfoBeanList.add(ServCharInfoBean.addNewBean(servCharInfoBean));
        servCharChangeBean.setDedutionServiceInfoList(servCharInfoBeanList);
        getinstance.postJson(Constant.ORDERSERVICEFEEDEDUCTONORDERCHSNGE, servCharChangeBean, new BaseCallback<String>() {


            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                servCharInfoBean.setIsDedution(oldIsDedution);
                servCharInfoBean.setDeductionAmount(oldDeductionAmount);
            }

            @Override
            public void onSuccess(Response response, String s) {
                commonDialog.dismiss();
                LogUtil.e("orderChange:" + s);
                try {
                    JSONObject json = new JSONObject(s);
                    String resCode = json.optString("rescode");
                    // On 200, opens the pay screen with the total row's tag as the amount, posts a
                    // CommonBean carrying a refresh text through EventBusUtils, and closes this
                    // screen.
                    if ("200".equals(resCode)) {
                        JSONObject data = json.optJSONObject("data");
                        ServCharChangeBean servCharChangeBean = GsonUtils.getGson().fromJson(data.toString(), ServCharChangeBean.class);
                        Intent intent = new Intent();
                        intent.setClass(mactivity, PayOrderServActivity.class);
                        intent.putExtra("ids", orderId);
                        intent.putExtra("totalFree", tv_servchar_alltotal.getTag().toString());
                        startActivity(intent);
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("服务费待支付刷新");
                        EventBusUtils.post(commonBean);
                        finish();
                    } else {
                        // A non-200 reply restores the saved flag and amount and shows resMessage
                        // as a toast.
                        servCharInfoBean.setIsDedution(oldIsDedution);
                        servCharInfoBean.setDeductionAmount(oldDeductionAmount);
                        String resMsg = json.getString("resMessage");
                        showToast(resMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                servCharInfoBean.setIsDedution(oldIsDedution);
                servCharInfoBean.setDeductionAmount(oldDeductionAmount);
            }
        });
    }


    /**
     * Shows the full remark in a bottom popup with the same window dimming as the deduction popup;
     * its confirm button only closes it.
     */
    private void showPopuRemarks(String msg) {
        View layout = LayoutInflater.from(this).inflate(R.layout.popu_remarks_layout, null);
        TextView tvCommit = (TextView) layout.findViewById(R.id.tv_commit);
        TextView tvDedu = (TextView) layout.findViewById(R.id.tv_dedu_content);
        tvDedu.setText(msg);
        popu_remarks_layout = new PopupWindow(layout);
        popu_remarks_layout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popu_remarks_layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 动画效果 从底部弹起
        popu_remarks_layout.setAnimationStyle(R.style.PopupAnimation);
        popu_remarks_layout.setFocusable(true);
        popu_remarks_layout.setBackgroundDrawable(new BitmapDrawable());
        popu_remarks_layout.setOutsideTouchable(false);

        // Halves the window alpha while the popup is open; the dismiss listener resets the same
        // params to 1.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popu_remarks_layout.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置pop关闭监听，用于改变背景透明度
        popu_remarks_layout.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popu_remarks_layout.isShowing()) {
                    popu_remarks_layout.dismiss();
                }
            }
        });
    }

}
