/*
 * Follows kindergarten 2's orders from the wait list through ordering, the cashier, appeals,
 * deposit deductions and the monthly service fees. The tests drive real activities and read the
 * server's order, deposit, complaint and fee records after each step. Payment clients never pay,
 * so a payment is reported through a paused and resumed cashier, and only an order that is edited
 * to TRADE_SUCCESS, or that costs zero, reads as paid. Buttons that drop taps within a second go
 * through slowClick. Cashiers that must be paused are started from their intent under an
 * ActivityController through start.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.activity.OrderXianXiaActivity;
import com.quavovel.com.kindergartenapp.activity.OrdersActivity;
import com.quavovel.com.kindergartenapp.activity.PayOrderActivity;
import com.quavovel.com.kindergartenapp.activity.order.OrderComfirmAcitivity;
import com.quavovel.com.kindergartenapp.activity.order.OrderDetailActivity;
import com.quavovel.com.kindergartenapp.activity.servchar.PayOrderServActivity;
import com.quavovel.com.kindergartenapp.activity.servchar.ServCharAndActivity;
import com.quavovel.com.kindergartenapp.activity.servchar.ServCharDActivity;
import com.quavovel.com.kindergartenapp.activity.servchar.ServNoticeActivity;
import com.quavovel.com.kindergartenapp.dialog.TipsDialog;
import com.quavovel.com.kindergartenapp.fragment.message.MessageFragment;
import com.quavovel.com.kindergartenapp.fragment.recruitment.ResuWaitNewFragment;
import com.quavovel.com.kindergartenapp.wxapi.WXEntryActivity;
import com.quavovel.com.kindergartenapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/**
 * Order the wait-listed students, pay at the cashier (payment clients are stand-ins that
 * never pay; only a test marks an order paid), follow orders with appeals and deposit deduction,
 * and pay the monthly service fees. Signed in to the second kindergarten (彩虹幼儿园), whose records
 * are in seed-orders.json. A tall screen keeps every row of a list on screen.
 */
@Config(qualifiers = "w411dp-h2000dp")
public class OrdersJobTest extends JobTestSupport {

    /** The total follows the selection, nothing selected is refused, the order is made and the cashier opens. */
    @Test
    public void orderTheWaitListedStudents() throws Exception {
        MainActivity main = signInToMain();
        View wait = waitList(main);
        // With nothing selected, ordering is refused with a toast.
        click(wait.findViewById(R.id.btn_order));
        assertEquals("请选择有效学生", lastToast());
        RecyclerView rows = wait.findViewById(R.id.recycler_view);
        click(row(rows, "周雨桐").findViewById(R.id.iv_select));
        // The total follows the selection: one student at 300 shows ¥300, and a second student at
        // 300 makes ¥600.
        assertTrue(texts(wait).contains("¥300"));
        click(row(rows, "吴可欣").findViewById(R.id.iv_select));
        assertTrue(texts(wait).contains("¥600"));

        click(wait.findViewById(R.id.btn_order));
        OrderComfirmAcitivity confirm = follow(main, OrderComfirmAcitivity.class);
        assertTrue(texts(confirm).containsAll(java.util.Arrays.asList("周雨桐", "吴可欣", "共2人", "¥600")));
        click(confirm.findViewById(R.id.tv_orderConfirm));
        // Confirming creates an order awaiting payment for wait-list record 701, and record 702 is
        // no longer marked as selected.
        assertEquals("WAIT_BUYER_PAY", server.find("order", "studentuserKinderneedId", 701).get("tradeStatus"));
        assertEquals("0", String.valueOf(server.find("studentuserKinderneed", "id", 702).get("isWaitSelected")));
        PayOrderActivity cashier = follow(confirm, PayOrderActivity.class);
        assertTrue(texts(cashier).contains("支付¥600"));
        // Besides the cashier, MainActivity has queued OrdersActivity, so the orders list is there
        // when the cashier closes.
        assertEquals(OrdersActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** An unpaid answer after Alipay shows the not-finished message; a test-marked paid order shows paid (UnionPay). */
    @Test
    public void cashierReportsUnpaidThenPaid() throws Exception {
        OrdersActivity orders = ordersOfKinder2();
        ActivityController<PayOrderActivity> cashier = payFromList(orders, "需付款:300");
        slowClick(cashier.get().findViewById(R.id.tv_pay));
        // Paying by Alipay starts an alipays: URI. The pause and resume that follow stand in for
        // returning from that app.
        assertTrue(Shadows.shadowOf(cashier.get()).getNextStartedActivity().getDataString().startsWith("alipays://"));
        cashier.pause().resume();
        settle();
        // The order is still unpaid, so the cashier shows the not-finished toast and finishes.
        assertEquals("支付未完成,请到待付款完成支付", lastToast());
        assertTrue(cashier.get().isFinishing());

        cashier = payFromList(orders, "需付款:300");
        click(cashier.get().findViewById(R.id.ll_yinlian));
        slowClick(cashier.get().findViewById(R.id.tv_pay));
        // The order is marked paid between pause and resume, so the check that runs on resume
        // reads TRADE_SUCCESS.
        server.update("order", "id", 701, Collections.singletonMap("tradeStatus", "TRADE_SUCCESS"));
        cashier.pause().resume();
        settle();
        assertEquals("支付成功", lastToast());
        assertTrue(cashier.get().isFinishing());
    }

    /** A zero-amount order (a project without fees) completes at the cashier without a payment way. */
    @Test
    public void zeroAmountOrderCompletes() throws Exception {
        MainActivity main = signInToMain();
        View wait = waitList(main);
        // This wait-list record belongs to a project without fees, so its order totals zero.
        click(row(wait.findViewById(R.id.recycler_view), "陈思远").findViewById(R.id.iv_select));
        click(wait.findViewById(R.id.btn_order));
        OrderComfirmAcitivity confirm = follow(main, OrderComfirmAcitivity.class);
        click(confirm.findViewById(R.id.tv_orderConfirm));
        PayOrderActivity cashier = follow(confirm, PayOrderActivity.class);
        // A zero total offers no payment methods, and the pay button completes the order directly.
        assertFalse(texts(cashier).contains("支付宝支付"));
        slowClick(cashier.findViewById(R.id.tv_pay));
        assertEquals("支付成功", lastToast());
        assertTrue(cashier.isFinishing());
        assertEquals("TRADE_SUCCESS", server.find("order", "studentuserKinderneedId", 703).get("tradeStatus"));
    }

    /** A bank transfer shows the platform's accounts and the orders' amounts; the order stays unpaid. */
    @Test
    public void bankTransferShowsAccounts() throws Exception {
        PayOrderActivity cashier = payFromList(ordersOfKinder2(), "需付款:2500").get();
        // ll_xianxia picks bank transfer. The pay button then opens OrderXianXiaActivity instead
        // of a payment client.
        click(cashier.findViewById(R.id.ll_xianxia));
        slowClick(cashier.findViewById(R.id.tv_pay));
        OrderXianXiaActivity transfer = follow(cashier, OrderXianXiaActivity.class);
        assertTrue(texts(transfer).contains("6222000000000751"));
        click(transfer.findViewById(R.id.tv_xianxia_notice));
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(texts(list.getWindow().getDecorView()).contains("刘晓晨"));
        click(list.findViewById(R.id.tv_sendmsg_ok));
        assertEquals("已通知平台，请等待确认到账", lastToast());
        // Notifying the platform only sends a message, so order 703 still awaits payment.
        assertEquals("WAIT_BUYER_PAY", server.find("order", "id", 703).get("tradeStatus"));
    }

    /** The WeChat Pay callback reports a failure and closes. */
    @Test
    public void weChatPayCallbackReportsFailure() {
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class, new Intent(context(), WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        // onResp is called directly with an error code. The activity shows the failure toast and
        // finishes.
        entry.onResp(resp);
        settle();
        assertEquals("支付失败", lastToast());
        assertTrue(entry.isFinishing());
    }

    /** Back from the WeChat mini-program, MainActivity opens the orders; a row opens its detail with amounts. */
    @Test
    public void ordersAfterWeChatReturnAndDetail() throws Exception {
        signIn(PHONE, 2);
        WXEntryActivity entry = launch(WXEntryActivity.class, new Intent(context(), WXEntryActivity.class));
        // The mini-program response leads to MainActivity, which in turn opens OrdersActivity.
        entry.onResp(new WXLaunchMiniProgram.Resp());
        MainActivity main = follow(entry, MainActivity.class);
        OrdersActivity orders = follow(main, OrdersActivity.class);
        assertTrue(texts(orders).containsAll(java.util.Arrays.asList("待付款(4)", "已入职(1)", "需付款:300", "订单完成")));
        // line_item_info is the part of the row that opens the detail. Other parts of the row,
        // such as tv_2, lead elsewhere.
        click(row(orders.findViewById(R.id.recycler_view), "需付款:2500").findViewById(R.id.line_item_info));
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("阶段一：已完成", "阶段二：待付款", "押金余款：", "¥2500", "KO202612050703")));
    }

    /** The first kindergarten's orders: the paid one shows complete, the one closed unpaid shows void with nothing refunded. */
    @Test
    public void paidAndClosedOrdersShowTheirState() throws Exception {
        signIn(PHONE, 1);
        RecyclerView list = launch(OrdersActivity.class, new Intent(context(), OrdersActivity.class)).findViewById(R.id.recycler_view);
        assertTrue(texts(row(list, "实付款:¥2800")).contains("订单完成"));
        // The row of the order closed unpaid must not show the refunded amount.
        assertFalse(texts(row(list, "订单失效")).contains("已退款:  ¥5600"));
    }

    /** An empty reason is refused; the appeal is stored, shown and blocks paying; taking it back voids it. */
    @Test
    public void appealIsStoredShownAndTakenBack() throws Exception {
        OrderDetailActivity detail = detailOf("需付款:300");
        click(detail.findViewById(R.id.line_orderinfo));
        // The order info popup's commit opens the appeal form as a second popup, so popup() is
        // read again.
        click(popup().findViewById(R.id.tv_commit));
        View form = popup();
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("订单异常申诉理由不能为空!", lastToast());
        ((EditText) form.findViewById(R.id.edit_appeal_reason)).setText("学生未按时到岗");
        ((EditText) form.findViewById(R.id.edit_appeal_money)).setText("200");
        click(form.findViewById(R.id.btnSubmit));
        Dialog tip = shown(TipsDialog.class);
        assertTrue(texts(tip.getWindow().getDecorView()).contains("申诉已发送成功,请关注消息通知!"));
        // The appeal is stored for order 701 with the reason that was typed in. The detail then
        // shows it as unhandled, for the amount of 200.
        assertEquals("学生未按时到岗", server.find("abnormalComplaint", "orderId", 701).get("complaintReason"));
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("未处理", "¥200")));
        tip.dismiss();
        slowClick(detail.findViewById(R.id.tv_pay));
        // While an appeal is pending, the pay button is refused.
        assertEquals("订单申诉中,不可支付.", lastToast());

        click(detail.findViewById(R.id.line_orderinfo));
        // For an order with an appeal, the same popup leads to withdrawing it. tv_tips_ok
        // confirms, the complaint status becomes "3" and the detail shows the order as void.
        click(popup().findViewById(R.id.tv_commit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_ok));
        assertTrue(texts(shown(TipsDialog.class).getWindow().getDecorView()).contains("申诉已成功取消"));
        assertEquals("3", server.find("abnormalComplaint", "orderId", 701).get("status"));
        assertTrue(texts(detail).contains("已失效"));
    }

    /** Using the deposit balance changes the order and leads to the cashier, where the paid-off stage completes. */
    @Test
    public void deductionChangeLeadsToCashier() throws Exception {
        OrderDetailActivity detail = detailOf("需付款:300");
        click(detail.findViewById(R.id.line_one_deduction));
        // With 500 of deposit available and 300 due, the popup offers a deduction of 300.0.
        assertTrue(texts(popup()).contains("当前可用押金余额¥500,本次可抵扣最大金额为:¥300.0"));
        click(popup().findViewById(R.id.tv_commit));
        slowClick(detail.findViewById(R.id.tv_pay));
        // Pressing pay applies the deduction: 500 − 300 leaves 200 available.
        assertEquals("200", server.find("deposit", "kinderId", 2).get("availableCapital"));
        PayOrderActivity cashier = follow(detail, PayOrderActivity.class);
        slowClick(cashier.findViewById(R.id.tv_pay));
        // The stage now costs zero, so the cashier completes it at once.
        assertEquals("支付成功", lastToast());
        Map<String, Object> order = server.find("order", "id", 701);
        // Only the first stage is paid. The order keeps 2500 due for the next stage and stays
        // WAIT_BUYER_PAY.
        assertEquals("2500", order.get("waitPayAmount"));
        assertEquals("WAIT_BUYER_PAY", order.get("tradeStatus"));
    }

    /** From the message tab's notice to the month's fees; nothing selected is refused; the deposit pays part, and the fees show it. */
    @Test
    public void serviceFeesWithDepositDeduction() throws Exception {
        MainActivity main = signInToMain();
        // The message list sits on the radio_discover tab, in MessageFragment.
        click(main.findViewById(R.id.radio_discover));
        View messages = fragment(main.getSupportFragmentManager(), MessageFragment.class).getView();
        click(row(messages.findViewById(R.id.recycler_view), "服务费订单通知"));
        ServNoticeActivity notice = follow(main, ServNoticeActivity.class);
        ServCharDActivity fees = monthOfPaidNotice(notice);
        View bar = fees.findViewById(R.id.line_servchar_all);
        click(bar.findViewById(R.id.tv_servchar_all));
        // Paying fees with no order selected is refused.
        assertEquals("请选择订单", lastToast());
        click(bar.findViewById(R.id.line_servchar_item));
        // Selecting the fee item gives a total of 580.0. Turning on the deposit deduction brings
        // it down to 80.0, which is 580 − 500.
        assertTrue(texts(bar).contains("¥580.0"));
        click(bar.findViewById(R.id.line_serv_imgorderd));
        assertTrue(texts(bar).contains("¥80.0"));
        click(bar.findViewById(R.id.tv_servchar_all));
        ServCharAndActivity confirm = follow(fees, ServCharAndActivity.class);
        assertTrue(texts(confirm).containsAll(java.util.Arrays.asList("-¥500.0", "¥80.0")));
        // Reaching the confirm screen has already spent the whole deposit: 500 − 500 leaves 0.
        assertEquals("0", server.find("deposit", "kinderId", 2).get("availableCapital"));
        assertTrue(texts(row(fees.findViewById(R.id.recycler_view), "周雨桐")).containsAll(java.util.Arrays.asList("¥-200", "¥80")));
        slowClick(confirm.findViewById(R.id.tv_servchar_pay));
        // The fee cashier is started under a controller so that it can be paused and resumed like
        // the order cashier.
        ActivityController<PayOrderServActivity> cashier = start(Shadows.shadowOf(confirm).getNextStartedActivity());
        assertTrue(texts(cashier.get()).contains("支付¥80.0"));
        slowClick(cashier.get().findViewById(R.id.tv_pay));
        cashier.pause().resume();
        settle();
        assertEquals("支付未完成,请到待付款完成支付", lastToast());
    }

    /** A fee the deposit covers whole is paid at zero; the fee moves to the paid tab. */
    @Test
    public void fullyDeductedServiceFeeIsPaid() throws Exception {
        signIn(PHONE, 2);
        ServNoticeActivity notice = launch(ServNoticeActivity.class,
                new Intent(context(), ServNoticeActivity.class).putExtra("discoveryType", 24));
        ServCharDActivity fees = monthOfPaidNotice(notice);
        // Selecting this fee and turning on the deduction lets the deposit cover it entirely.
        click(row(fees.findViewById(R.id.recycler_view), "刘晓晨").findViewById(R.id.line_servchar_item));
        View bar = fees.findViewById(R.id.line_servchar_all);
        click(bar.findViewById(R.id.line_serv_imgorderd));
        click(bar.findViewById(R.id.tv_servchar_all));
        ServCharAndActivity confirm = follow(fees, ServCharAndActivity.class);
        slowClick(confirm.findViewById(R.id.tv_servchar_pay));
        PayOrderServActivity cashier = follow(confirm, PayOrderServActivity.class);
        // With nothing left to pay, the cashier offers a plain confirm button and no payment
        // methods.
        assertTrue(texts(cashier).contains("确定"));
        slowClick(cashier.findViewById(R.id.tv_pay));
        assertEquals("支付成功", lastToast());
        // The paid fee's listType becomes "2", and the fees screen's paid tab count rises to 2.
        assertEquals("2", String.valueOf(server.find("serviceFeeInfo", "orderId", 711).get("listType")));
        assertTrue(texts(fees).contains("已支付(2)"));
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity signInToMain() throws Exception {
        // Kindergarten 2 holds the records for these tests.
        signIn(PHONE, 2);
        return launch(MainActivity.class, new Intent(context(), MainActivity.class));
    }

    /** Recruit tab, resume management, the wait-list tab: the ResuWaitNewFragment's view. */
    private View waitList(MainActivity main) {
        // The recruit tab, then resume management, then the wait-list tab. Each click replaces the
        // fragment shown, so they must come in this order.
        click(main.findViewById(R.id.radio_recruitment));
        click(main.findViewById(R.id.fr_recruitmagage_two));
        click(main.findViewById(R.id.tv_resumwait_three));
        return fragment(main.getSupportFragmentManager(), ResuWaitNewFragment.class).getView();
    }

    /** The orders list as MainActivity opens it (no extras). */
    private OrdersActivity ordersOfKinder2() throws Exception {
        signIn(PHONE, 2);
        return launch(OrdersActivity.class, new Intent(context(), OrdersActivity.class));
    }

    private OrderDetailActivity detailOf(String rowText) throws Exception {
        OrdersActivity orders = ordersOfKinder2();
        click(row(orders.findViewById(R.id.recycler_view), rowText).findViewById(R.id.line_item_info));
        // Detail screens are reached only through a row of the orders list.
        return follow(orders, OrderDetailActivity.class);
    }

    /** The notice's paid tab and its month's service fees. */
    private ServCharDActivity monthOfPaidNotice(ServNoticeActivity notice) {
        ((TabLayout) notice.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // settle lets the paid tab's list load before its row is searched for.
        settle();
        click(row(notice.findViewById(R.id.recycler_viewb), "11月份服务费"));
        ServCharDActivity fees = follow(notice, ServCharDActivity.class);
        assertTrue(texts(fees).containsAll(java.util.Arrays.asList("2026-11", "待支付(2)", "刘晓晨", "周雨桐")));
        return fees;
    }

    /** "去支付" on the list row: the cashier, kept under control to pause and resume it as a payment app would. */
    private ActivityController<PayOrderActivity> payFromList(OrdersActivity orders, String rowText) throws Exception {
        // tv_2 is the row's pay button. It drops fast taps, so slowClick is used.
        slowClick(row(orders.findViewById(R.id.recycler_view), rowText).findViewById(R.id.tv_2));
        return start(Shadows.shadowOf(orders).getNextStartedActivity());
    }

    private <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return control(type, intent);
    }

    /** A click on a control that drops taps within a second of the last one (ToolsUtils.isClickAllowed). */
    private void slowClick(View view) {
        // Waits one second before clicking so that the control's tap guard does not drop the
        // click.
        sleep(1000);
        click(view);
    }

    private static View popup() {
        // Popups are not in any activity's view tree, so their content comes from the application
        // shadow's latest PopupWindow.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
