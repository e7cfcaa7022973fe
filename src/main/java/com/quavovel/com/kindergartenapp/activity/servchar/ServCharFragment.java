/*
 * Shows a kindergarten's service-fee orders for one chosen month in two tabs, unpaid and paid, and
 * lets the user pick unpaid orders, optionally offset them against the available deposit balance,
 * and go on to payment. getData loads the list for the current tab and the month shown in the time
 * label. A full reload also refreshes the tab counts (selectTotal), the month summary
 * (getDataTotal) and, on the unpaid tab, the deposit balance (findAvailableCapital). Selection
 * lives in each bean's isSelected flag inside servCharInfoBeans, which the adapter shares, and
 * every selection or deduction change ends in changeMoney, which rewrites the bottom total.
 * isTypeImg, changed only through setImage, records whether balance deduction is on and decides
 * whether checkout calls orderChange first.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.servchar.adapter.ServCharinfoAdapter;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServCharChangeBean;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServCharInfoBean;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServCharsBean;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.Arith;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务费待支付
 */
public class ServCharFragment extends BaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_servchar_time)
    TextView tv_servchar_time; //时间选择框
    /**
     * Bottom bar for select-all, deduction and checkout; getData shows it only on the unpaid tab
     * when the list has items.
     */
    @BindView(R.id.line_servchar_all)
    LinearLayout line_servchar_all;  //所有的控件
    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.tv_servchar_all)
    TextView tv_servchar_all; //全选支付
    @BindView(R.id.iv_servchar_item)
    ImageView iv_servchar_item;
    /**
     * Text holds the displayed total with a "¥" prefix, while the tag holds the same number
     * without it; both are always written together.
     */
    @BindView(R.id.tv_servchar_total)
    TextView tv_servchar_total;  //总计
    @BindView(R.id.tv_serv_totalamount)  // 金额
    TextView tv_serv_totalamount;
    @BindView(R.id.tv_serv_fullattendday) //满勤
    TextView tv_serv_fullattendday;
    @BindView(R.id.tv_serv_other) //其他费用
    TextView tv_serv_other;
    @BindView(R.id.tv_serv_totalservicefee)
    TextView tv_serv_totalservicefee;  //服务费
    @BindView(R.id.tv_serv_totalsalary)
    TextView tv_serv_totalsalary;   //教师工资
    @BindView(R.id.tv_serv_taxation) //扣税
    TextView tv_serv_taxation;
    @BindView(R.id.tv_serv_studentnum)
    TextView tv_serv_studentnum;//学生人数
    /**
     * Deposit-deduction row; findAvailableCapital hides it when the available balance parses to
     * zero or fails to parse.
     */
    @BindView(R.id.line_serv_orderd) //余额拨款线性
    LinearLayout line_serv_orderd;
    /**
     * Deduction toggle icon, kept in step with isTypeImg by setImage.
     */
    @BindView(R.id.iv_serv_orderd) //图片
    ImageView iv_serv_orderd;

    private StatusLayoutManager statusLayoutManager;
    private ServCharinfoAdapter servCharinfoAdapter;  //适配器
    /**
     * Backing list handed to the adapter with setAllList; it is cleared and refilled in place, and
     * each item's isSelected flag is the selection state read by every total calculation here.
     */
    private List<ServCharInfoBean> servCharInfoBeans = new ArrayList<>();
    /**
     * Incremented after each successful load and reset to 1 on a full reload, but not sent in the
     * request.
     */
    private int currentPage = 1;
    /**
     * year/month is the month being viewed (starts as the previous month), endyear/endmonth is the
     * current month, used as the upper bound in the month picker.
     */
    int year = 0, month = 0, endyear = 0, endmonth = 0;
    /**
     * Selected tab index: 0 is unpaid, 1 is paid; requests send it as listType position + 1, so
     * "1" or "2".
     */
    private int position = 0;
    private String kinderId;
    private PopupWindow popupDeduction;
    /**
     * Deposit balance as the raw server string; parsed to a Double wherever it is used, falling
     * back to 0.0 when parsing fails.
     */
    private String availableCapital = "";
    /**
     * True while balance deduction is switched on; changeMoney and the checkout branch both depend
     * on it.
     */
    private boolean isTypeImg = false;
    /**
     * Month string passed in through the hosting activity's intent; when present it replaces the
     * default month.
     */
    private String serviceTime;

    /**
     * Receives CommonBean events on the main thread; orderChange in this class posts the reload
     * string, so a deduction checkout also reloads this list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(final CommonBean commonBean) {

        // Handling runs 200 ms later on the tab layout's message queue rather than immediately.
        tablayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("服务费支付完成".equals(commonBean.getCbString())) {
                    // Selecting tab 1 fires onTabSelected, which sets position and calls getData,
                    // so no explicit load is needed here.
                    tablayout.getTabAt(1).select();
                } else if ("服务费待支付刷新".equals(commonBean.getCbString())) {
                    // On the unpaid tab the list is reloaded directly, because selecting an
                    // already selected tab calls only onTabReselected, which does nothing;
                    // otherwise selecting tab 0 triggers the load through the tab listener.
                    if (position == 0) {
                        getData(true);
                    } else {
                        tablayout.getTabAt(0).select();
                    }
                }
            }
        }, 200);
    }


    @Override
    protected void initView() {
        // kinderId is read once here and used by getData, selectTotal and getDataTotal.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        serviceTime = mActivity.getIntent().getStringExtra("serviceTime");

        // Status layout wraps the recycler view; tapping the empty or error view retries with a
        // full reload.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getData(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();


        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));
//设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the same list instance, so clearing or adding to servCharInfoBeans
        // plus a notify call is enough to refresh it.
        servCharinfoAdapter = new ServCharinfoAdapter();
        servCharinfoAdapter.setAllList(servCharInfoBeans);
        recyclerView.setAdapter(servCharinfoAdapter);

        servCharinfoAdapter.setOnItemClickListener(new ServCharinfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickBtn(ServCharInfoBean servCharInfoBean, int type) {
                if (type == 1) {   //列表点击事件
                    servCharInfoBean.isSelected = !servCharInfoBean.isSelected;
                    // Starts true and becomes false at the first unselected item; with an empty
                    // list it stays true, so the select-all icon shows as checked.
                    boolean bllflg = true;
                    for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                        if (!servCharInfoBean1.isSelected) {
                            bllflg = false;
                            break;
                        }
                    }
                    // Sums payment amounts of selected rows with Arith.add; for example, selected
                    // rows of 120.50 and 80 give 200.5, shown after Arith.formatNumber.
                    Double totallades = 0.00;
                    for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                        if (servCharInfoBean1.isSelected) {
                            totallades = Arith.add(totallades, servCharInfoBean1.getPaymentAmountD());
                        }
                    }
                    tv_servchar_total.setText("¥" + Arith.formatNumber(totallades));
                    tv_servchar_total.setTag(Arith.formatNumber(totallades));

                    if (bllflg) {
                        iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypeb);
                    } else {
                        iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypea);
                    }


                    // When the selection sum drops to zero, deduction is switched off so it cannot
                    // stay on with nothing selected.
                    if (totallades == 0.00 && isTypeImg) {
                        setImage(false);
                    }
                    // changeMoney recomputes and overwrites the total text and tag just set above,
                    // applying the deduction when isTypeImg is true.
                    changeMoney();

                    servCharinfoAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ServOrderDetailActivity.class);
                    // Details screen gets the whole bean plus the deposit balance string loaded by
                    // findAvailableCapital.
                    intent.putExtra("ServCharInfoBean", servCharInfoBean);
                    intent.putExtra("availableCapital", availableCapital);
                    startActivity(intent);
                } else if (type == 5) {  //去支付

                    if (servCharInfoBean != null) {
                        Intent intent = new Intent();
                        intent.setClass(mActivity, PayOrderServActivity.class);
                        // Single-order payment passes the order id as a string and that order's
                        // payment amount.
                        intent.putExtra("ids", servCharInfoBean.getOrderId() + "");
                        intent.putExtra("totalFree", servCharInfoBean.getPaymentAmount());
                        startActivity(intent);
                    }
                }
            }
        });


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        // Current month becomes the upper bound (Calendar.MONTH is zero-based, hence + 1); then
        // one month back becomes the default view, so in January year becomes endyear - 1 and
        // month 12.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        endyear = calendar.get(Calendar.YEAR);
        endmonth = calendar.get(Calendar.MONTH) + 1;

        calendar.add(Calendar.MONTH, -1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        // Zero-pads the month for the label, so month 3 becomes "03" and the label reads year-03.
        String monthstr = month + "";
        if (month <= 9) {
            monthstr = "0" + month;
        }

        // A supplied serviceTime is shown as-is; year and month are parsed from its first two "-"
        // parts, and if parsing fails they keep the previous-month values while the label still
        // shows serviceTime.
        if (!TextUtils.isEmpty(serviceTime)) {
            tv_servchar_time.setText(serviceTime);

            try {
                String[] split = serviceTime.split("-");
                year = Integer.parseInt(split[0]);
                month = Integer.parseInt(split[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tv_servchar_time.setText(year + "-" + monthstr);
        }

        // Tabs are added before the first load so selectTotal can later rename tabs 0 and 1.
        addTab();
        // Bar stays hidden until a successful load on the unpaid tab shows it.
        line_servchar_all.setVisibility(View.GONE);
        getData(true);

    }


    /**
     * Adds the unpaid and paid tabs and reloads whenever the selected tab changes.
     */
    private void addTab() {
        tablayout.addTab(tablayout.newTab().setText("待支付"));
        tablayout.addTab(tablayout.newTab().setText("已支付"));

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Only hides the bar here; getData decides whether to show it again for the unpaid
                // tab.
                if (position == 1) {
                    line_servchar_all.setVisibility(View.GONE);
                }
                getData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Registers this fragment with EventBus when the layout id is requested; onDestroyView
     * unregisters it, pairing the two across the view's life.
     */
    @Override
    protected int getLayoutId() {
        EventBusUtils.fragmntRegistEventBus(this);
        return R.layout.fragment_servchard;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unFragmntRegistEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.tv_serv_orderd, R.id.line_serv_imgorderd, R.id.line_serv_imginfo, R.id.tv_servchar_time, R.id.line_servchar_item, R.id.tv_servchar_all})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_servchar_time: {

                // Month picker; the chosen values shadow the fields inside the callback, so the
                // fields are set explicitly through ServCharFragment.this.
                ViewUtils.alertTimerPicker(mActivity, endyear, year, month,
                        new ViewUtils.TimerYearMonthCallBack() {
                            @Override
                            public void onTimeSelect(int year, int month) {

                                // Rejects a future month in the current year; year and month stay
                                // unchanged and no reload happens.
                                if (endyear == year && month > endmonth) {
                                    showToast("请您选择正确的月份");
                                    return;
                                }
                                ServCharFragment.this.year = year;
                                ServCharFragment.this.month = month;

                                String monthstr = month + "";
                                if (month <= 9) {
                                    monthstr = "0" + month;
                                }
                                // The label is what getData and the summary requests send as
                                // currMonth, so it must be updated before the reload.
                                tv_servchar_time.setText(year + "-" + monthstr);
                                getData(true);
                            }
                        });
            }
            break;
            // Select-all toggle: if any row is unselected, every row is selected and the sum is
            // built; otherwise every row is cleared and the sum stays 0.0.
            case R.id.line_servchar_item: {  //选中按钮

                boolean bllflg = true;
                for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                    if (!servCharInfoBean1.isSelected) {
                        bllflg = false;
                        break;
                    }
                }
                Double tollades = 0.0;
                if (!bllflg) {

                    iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypeb);

                    for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                        servCharInfoBean1.isSelected = true;
                        tollades = Arith.add(tollades, servCharInfoBean1.getPaymentAmountD());
                    }
                } else {
                    iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypea);
                    for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                        servCharInfoBean1.isSelected = false;
                    }
                }
                tv_servchar_total.setText("¥" + Arith.formatNumber(tollades));
                tv_servchar_total.setTag(Arith.formatNumber(tollades));

                servCharinfoAdapter.notifyDataSetChanged();

                // Clearing all rows with deduction on switches deduction off before the total is
                // recomputed.
                if (tollades == 0.00 && isTypeImg) {
                    setImage(false);
                }

                changeMoney();
            }
            break;
            // Deduction toggle needs at least one selected row; if none is selected it shows a
            // toast and leaves isTypeImg unchanged.
            case R.id.line_serv_imgorderd: {
                boolean bllflg = false;
                for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                    if (servCharInfoBean1.isSelected) {
                        bllflg = true;
                        break;
                    }
                }
                if (!bllflg) {
                    showToast("请选择余额抵扣的订单");
                    return;
                }

                if (isTypeImg) {
                    setImage(false);
                } else {
                    setImage(true);
                }
                changeMoney();
            }
            break;
            // Same toggle as the icon row above, reached from the text label.
            case R.id.tv_serv_orderd: {
                boolean bllflg = false;
                for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                    if (servCharInfoBean1.isSelected) {
                        bllflg = true;
                        break;
                    }
                }
                if (!bllflg) {
                    showToast("请选择余额抵扣的订单");
                    return;
                }


                if (isTypeImg) {
                    setImage(false);
                } else {
                    setImage(true);
                }
                changeMoney();


            }
            break;
            // Deduction details need at least one selected row, as the toggle does.
            case R.id.line_serv_imginfo://点击 显示余额抵扣的明细
            {
                boolean bllflg = false;
                for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                    if (servCharInfoBean1.isSelected) {
                        bllflg = true;
                        break;
                    }
                }
                if (!bllflg) {
                    showToast("请选择余额抵扣的订单");
                    return;
                }

                showPopuDeductionInfo(); //点击信息

            }
            break;
            // Checkout: sums selected rows into the overall payment total, the payment total of
            // rows whose isDedution is "0", and, for the other rows, both their payment total and
            // their deduction amount total.
            case R.id.tv_servchar_all: {  //支付选中的订单
                Double tollades = 0.0;
                Double tollades1 = 0.0;
                Double tollades_1 = 0.0;
                Double tollades_2 = 0.0;
                int n = 0;
                for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                    if (servCharInfoBean1.isSelected) {
                        n++;
                        tollades = Arith.add(tollades, servCharInfoBean1.getPaymentAmountD());
                        if ("0".equals(servCharInfoBean1.getIsDedution())) {  //非抵扣
                            tollades_1 = Arith.add(tollades_1, servCharInfoBean1.getPaymentAmountD());
                        } else {    //抵扣
                            tollades1 = Arith.add(tollades1, servCharInfoBean1.getPaymentAmountD());
                            tollades_2 = Arith.add(tollades_2, servCharInfoBean1.getDeductionAmountD());
                        }
                    }
                }

                // Nothing selected means no request and no navigation.
                if (n == 0) {
                    showToast("请选择订单");
                    return;
                }
                String typeall = "";
                ServCharChangeBean servCharChangeBean = new ServCharChangeBean();
                String kindergartenId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
                // Kindergarten id is read again from preferences and parsed to an int for the
                // request bean.
                servCharChangeBean.setKinderId(Integer.parseInt(kindergartenId));

                // With deduction on, the deduction total is the smaller of the balance and the
                // non-deduction sum, plus the deduction-amount sum of the other rows.
                if (isTypeImg) {  //最大抵扣金额

                    servCharChangeBean.setDeduction(1);
                    Double capital = 0.00;
                    try {
                        capital = new Double(availableCapital);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example: non-deduction rows 300, deduction amounts 50 and a balance of 500
                    // give "350"; with a balance of 100 the else branch gives 100 + 50 = "150", or
                    // the raw balance string when there are no deduction amounts.
                    if (capital > tollades_1) {
                        if (tollades_2 > 0.00) {
                            servCharChangeBean.setDedutionTotalAmount(Arith.formatNumber(Arith.add(tollades_1, tollades_2)));
                        } else {
                            servCharChangeBean.setDedutionTotalAmount(Arith.formatNumber(tollades_1));
                        }
                    } else {
                        if (tollades_2 > 0.00) {
                            Double tt = Arith.add(capital, tollades_2);
                            servCharChangeBean.setDedutionTotalAmount(Arith.formatNumber(tt));
                        } else {
                            servCharChangeBean.setDedutionTotalAmount(availableCapital);
                        }
                    }
                } else {
                    servCharChangeBean.setDeduction(0);
                }
                // Deduction type is always 1 here; setDeduction carries the on or off choice.
                servCharChangeBean.setDedutionType(1);
                servCharChangeBean.setPaymentTotalAmount(Arith.formatNumber(tollades));
                List<ServCharInfoBean> list = new ArrayList<>();
                for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
                    if (servCharInfoBean1.isSelected) {
                        // Builds a comma-separated id list, for example "11,12," for orders 11 and
                        // 12, trimmed to "11,12" below; each selected bean is copied through
                        // addNewBean into the request list.
                        typeall += servCharInfoBean1.getOrderId() + ",";
                        list.add(ServCharInfoBean.addNewBean(servCharInfoBean1));
                    }
                }
                if (!TextUtils.isEmpty(typeall)) {
                    typeall = typeall.substring(0, typeall.length() - 1);
                }
                servCharChangeBean.setDedutionServiceInfoList(list);

                // With deduction on, the server first recalculates the order and orderChange opens
                // the next screen with its reply; otherwise the locally built bean goes straight
                // to ServCharAndActivity.
                if (isTypeImg) {  //选择余额抵扣
                    orderChange(servCharChangeBean, typeall);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("ServCharChangeBean", servCharChangeBean);
                    intent.putExtra("ids", typeall);
                    intent.setClass(mActivity, ServCharAndActivity.class);
                    startActivity(intent);
                }
            }
            break;
        }
    }


    /**
     * Loads one list for the current tab and label month; isType true means a full reload that
     * empties the list first and, on success, refreshes the counts, summary and unpaid-tab state.
     */
    private void getData(final boolean isType) {
        // Clearing before the request empties the screen at once while the dialog shows.
        if (isType) {
            currentPage = 1;
            servCharInfoBeans.clear();
            servCharinfoAdapter.notifyDataSetChanged();
        }

        Map<String, String> data = new HashMap();
        data.put("kinderId", kinderId);
        data.put("listType", (position + 1) + "");
        // currMonth comes from the label text, not from the year and month fields, so the label is
        // the month actually queried.
        data.put("currMonth", tv_servchar_time.getText().toString());
        data.put("appType", "3");


        getinstance.getMap(Constant.ORDERSERVICEFEETOTALFINDNOTICEYJINFOLIST, data,
                new BaseCallback<JsonListResponse<ServCharInfoBean>>() {

                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        statusLayoutManager.showErrorLayout();
                        commonDialog.dismiss();
                        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(Response response, JsonListResponse<ServCharInfoBean> bean) {
                        commonDialog.dismiss();
                        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (bean.getRescode().equals("200")) {
                            if (isType) {
                                currentPage = 1;
                                // Cleared again before appending so a full reload holds only this
                                // response's items.
                                servCharInfoBeans.clear();
                                // Counts and summary are reloaded with each full reload, each by
                                // its own request.
                                selectTotal();
                                getDataTotal();
                                // Unpaid-tab reload resets the deduction state: the balance is
                                // fetched again, the total goes to "¥0", deduction is switched off
                                // and the select-all icon shows unchecked.
                                if (position == 0) {
                                    findAvailableCapital();
                                    tv_servchar_total.setText("¥0");
                                    tv_servchar_total.setTag("0");
                                    setImage(false);
                                    iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypea);

                                }
                            }

                            currentPage++;
                            ArrayList<ServCharInfoBean> date = bean.getData();
                            if (date != null && date.size() > 0) {
                                for (ServCharInfoBean servCharsBean : date) {
                                    // Each loaded item is marked with name type 1 before it goes
                                    // into the shared list.
                                    servCharsBean.setNameType(1);
                                    servCharInfoBeans.add(servCharsBean);
                                }
                            }

                            // Bar is shown only for a non-empty unpaid list, so an empty unpaid
                            // tab or the paid tab hides it.
                            if (servCharInfoBeans != null && servCharInfoBeans.size() > 0 && position == 0) {
                                line_servchar_all.setVisibility(View.VISIBLE);
                            } else {
                                line_servchar_all.setVisibility(View.GONE);
                            }

                            servCharinfoAdapter.setAllList(servCharInfoBeans);
                            statusLayoutManager.showSuccessLayout();
                        } else {
                            // A non-200 rescode shows the server message and the empty layout; the
                            // list was already cleared at the start on a full reload.
                            showToast(bean.getResMessage());
                            statusLayoutManager.showEmptyLayout();
                        }

                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        statusLayoutManager.showErrorLayout();
                        commonDialog.dismiss();
                        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });


    }


    /**
     * Fetches unpaid and paid counts for the label month and writes them into the two tab titles,
     * for example "(3)" and "(5)" after each tab's base text.
     */
    public void selectTotal() {
        Map<String, String> data = new HashMap();
        data.put("kinderId", "" + kinderId);
        data.put("currMonth", tv_servchar_time.getText().toString());

        getinstance.getMap(Constant.ORDERSERVICEFEETOTALCOUNTENTERPRISE, data, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String bean) throws JSONException {
                LogUtil.e(bean);
                JSONObject jsonObject = new JSONObject(bean);
                // rescode and data are read with getString and getJSONObject, which throw
                // JSONException if missing; onSuccess declares that exception instead of catching
                // it.
                if (jsonObject.getString("rescode").equals("200")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    int stayPayNum = jsonObject1.optInt("stayPayNum");  //待支付数
                    int paidNum = jsonObject1.optInt("paidNum");  //已支付数

                    // Assumes both tabs from addTab exist; getTabAt(0) is the unpaid tab and
                    // getTabAt(1) the paid tab.
                    TabLayout.Tab paytab = tablayout.getTabAt(0);
                    TabLayout.Tab unpaytab = tablayout.getTabAt(1);
                    paytab.setText("待支付(" + stayPayNum + ")");
                    unpaytab.setText("已支付(" + paidNum + ")");

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });

    }


    /**
     * Loads the month's fee summary for the current tab and fills the summary labels; failures and
     * errors leave the labels unchanged.
     */
    private void getDataTotal() {
        Map<String, String> data = new HashMap();
        data.put("kinderId", kinderId);
        data.put("listType", (position + 1) + "");
        data.put("currMonth", tv_servchar_time.getText().toString());

        getinstance.getMap(Constant.ORDERSERVICEFEETOTALFINDSERVICEFEETOTAL, data, new BaseCallback<JsonResponse<ServCharsBean>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, JsonResponse<ServCharsBean> bean) {

                if (bean.getRescode().equals("200")) {

                    ServCharsBean servCharsBean = bean.getData();

                    // An amount is shown from the server only when its string is non-empty and its
                    // numeric value is above zero; otherwise "0.00" is shown, so a zero or
                    // negative amount also shows "0.00".
                    if (!TextUtils.isEmpty(servCharsBean.getTotalAmount()) && servCharsBean.getTotalAmountD() > 0.00) {
                        tv_serv_totalamount.setText(servCharsBean.getTotalAmount());  //金额

                    } else {
                        tv_serv_totalamount.setText("0.00");
                    }

                    if (!TextUtils.isEmpty(servCharsBean.getFullAttendDay())) {
                        tv_serv_fullattendday.setText("满勤:" + servCharsBean.getFullAttendDay() + "天");  //满勤天数
                    } else {
                        tv_serv_fullattendday.setText("满勤:" + "0天");
                    }
                    // Other fees are shown whenever the string is non-empty, with no numeric
                    // check, and fall back to "0".
                    if (!TextUtils.isEmpty(servCharsBean.getTotalOtherFee())) {
                        tv_serv_other.setText(servCharsBean.getTotalOtherFee());  //其他费用
                    } else {
                        tv_serv_other.setText("" + 0);  //其他费用
                    }

                    if (!TextUtils.isEmpty(servCharsBean.getTotalServiceFee()) && servCharsBean.getTotalServiceFeeD() > 0.00) {
                        tv_serv_totalservicefee.setText(servCharsBean.getTotalServiceFee());
                    } else {
                        tv_serv_totalservicefee.setText("0.00");  //服务费
                    }
                    if (!TextUtils.isEmpty(servCharsBean.getTotalSalary()) && servCharsBean.getTotalSalaryD() > 0.00) {
                        tv_serv_totalsalary.setText(servCharsBean.getTotalSalary());
                    } else {
                        tv_serv_totalsalary.setText("0.00");  //教师工资
                    }
                    if (!TextUtils.isEmpty(servCharsBean.getTaxation()) && servCharsBean.getTaxationD() > 0.00) {
                        tv_serv_taxation.setText(servCharsBean.getTaxation());
                    } else {
                        tv_serv_taxation.setText("0.00");  //扣税
                    }
                    // Student count is an int; zero or negative shows "0".
                    if (servCharsBean.getStudentNum() > 0) {
                        tv_serv_studentnum.setText(servCharsBean.getStudentNum() + "");
                    } else {
                        tv_serv_studentnum.setText("0");  //学生人数
                    }

                } else {
                    showToast(bean.getResMessage());
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }


    /**
     * Fetches the deposit balance into availableCapital and shows or hides the deduction row; only
     * an unpaid-tab full reload calls it.
     */
    private void findAvailableCapital() {
        String kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");

        Map<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId);

        getinstance.getMap(Constant.DEPOSITFINDDETAIL, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String bean) {
                LogUtil.e("url_findAvailableCapital:" + bean);

                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");

                        // Kept as the raw string because checkout may send it unchanged as the
                        // deduction total.
                        availableCapital = jsonObject1.optString("availableCapital");  //可用押金

                        Double doubles = 0.0;
                        try {
                            // An unparseable or empty balance leaves doubles at 0.0, which hides
                            // the row below.
                            doubles = new Double(availableCapital);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (doubles == 0.00) {
                            line_serv_orderd.setVisibility(View.GONE);
                        } else {
                            line_serv_orderd.setVisibility(View.VISIBLE);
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
     * Sets the deduction icon and isTypeImg together; callers must call changeMoney afterwards if
     * the total should reflect the change.
     */
    private void setImage(boolean istag) {
        if (istag) {
            iv_serv_orderd.setImageResource(R.mipmap.icon_order_select);
        } else {
            iv_serv_orderd.setImageResource(R.mipmap.icon_order_normal);
        }
        isTypeImg = istag;
    }


    //订单可用余额可抵账明细接口弹框显示
    private void showPopuDeductionInfo() {
        // Same split as changeMoney: rows with isDedution "0" go into tollades_1, the rest into
        // tollades_2, both using payment amounts.
        Double tollades = 0.0;
        Double tollades_1 = 0.0;
        Double tollades_2 = 0.0;
        for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
            if (servCharInfoBean1.isSelected) {
                tollades = Arith.add(tollades, servCharInfoBean1.getPaymentAmountD());
                if ("0".equals(servCharInfoBean1.getIsDedution())) {
                    tollades_1 = Arith.add(tollades_1, servCharInfoBean1.getPaymentAmountD());
                } else {
                    tollades_2 = Arith.add(tollades_2, servCharInfoBean1.getPaymentAmountD());
                }
            }
        }

        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.popu_deduinfo_layout, null);
        TextView tv_commit = (TextView) popupView.findViewById(R.id.tv_commit);
        TextView tv_dedu_content = (TextView) popupView.findViewById(R.id.tv_dedu_content);

        Double capital = 0.00;
        try {
            capital = new Double(availableCapital);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Maximum deductible is the smaller of balance and non-deduction sum; for example, a
        // balance of 500 and a sum of 300 shows 300, while a balance of 100 shows the raw "100"
        // string.
        if (capital > tollades_1) {
            tv_dedu_content.setText("当前可用押金余额¥" + availableCapital + "," + "本次可抵扣最大金额为:¥" + tollades_1);
        } else {
            tv_dedu_content.setText("当前可用押金余额¥" + availableCapital + "," + "本次可抵扣最大金额为:¥" + availableCapital);
        }

        // A new popup is built on every tap and stored in popupDeduction, which the close button
        // uses.
        popupDeduction = new PopupWindow(popupView);
        popupDeduction.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupDeduction.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupDeduction.setAnimationStyle(R.style.PopupAnimation);
        popupDeduction.setFocusable(true);
        popupDeduction.setBackgroundDrawable(new BitmapDrawable());
        popupDeduction.setOutsideTouchable(false);

        // Dims the activity window behind the popup; the dismiss listener restores alpha 1.0, so
        // any way of closing the popup undims the screen.
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        popupDeduction.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupDeduction.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupDeduction.isShowing()) {
                    popupDeduction.dismiss();
                }

            }
        });
    }


    /**
     * Posts the checkout bean so the server can apply the deposit deduction; on success it
     * broadcasts a reload of this list and opens ServCharAndActivity with the server's version of
     * the bean and the same id string.
     */
    private void orderChange(final ServCharChangeBean servCharChangeBean, final String ids) {

        getinstance.postJson(Constant.ORDERSERVICEFEEDEDUCTONORDERCHSNGE, servCharChangeBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String bena) {
                commonDialog.dismiss();
                LogUtil.e("orderChange:" + bena);
                try {
                    JSONObject jsonObject = new JSONObject(bena);
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        // The server's data object replaces the locally built bean for the next
                        // screen.
                        ServCharChangeBean servCharChangeBean1 = GsonUtils.getGson().fromJson(jsonObject1.toString(), ServCharChangeBean.class);

                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("服务费待支付刷新");
                        // Posted before navigation; this fragment's bean handler reloads the
                        // unpaid list 200 ms later.
                        EventBusUtils.post(commonBean);

                        Intent intent = new Intent();
                        intent.putExtra("ServCharChangeBean", servCharChangeBean1);
                        intent.putExtra("ids", ids);
                        intent.setClass(mActivity, ServCharAndActivity.class);
                        startActivity(intent);

                    } else {
                        // A non-200 reply shows resMessage; getString throws if it is absent, and
                        // that exception is caught and printed below.
                        String resMessage = jsonObject.getString("resMessage");
                        showToast(resMessage);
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
     * Recomputes the bottom total from the selected rows: with deduction off it shows the plain
     * payment sum, with it on it shows what is left after the balance is applied.
     */
    private void changeMoney() {
        Double tollades = 0.00; //总数
        Double tollades_1 = 0.00; //非抵扣总数
        Double tollades_2 = 0.00; //抵扣总数
        for (ServCharInfoBean servCharInfoBean1 : servCharInfoBeans) {
            if (servCharInfoBean1.isSelected) {
                tollades = Arith.add(tollades, servCharInfoBean1.getPaymentAmountD());
                if ("0".equals(servCharInfoBean1.getIsDedution())) {
                    tollades_1 = Arith.add(tollades_1, servCharInfoBean1.getPaymentAmountD());
                } else {
                    tollades_2 = Arith.add(tollades_2, servCharInfoBean1.getPaymentAmountD());
                }
            }
        }

        Double capital = 0.00;
        try {
            capital = new Double(availableCapital);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String paytext = "0.0";
        // Example: non-deduction rows 300, deduction rows 200. With a balance of 500 the result is
        // "200"; with a balance of 100 the else branch gives (300 - 100) + 200 = "400". If nothing
        // remains in tollades_2 in the first branch, paytext stays "0.0".
        if (capital > tollades_1) {    //可用押金大于非抵扣总数，可用押金可抵扣全部非抵扣账单金额和抵扣账单金额
            if (tollades_2 > 0.00) {
                paytext = Arith.formatNumber(tollades_2);
            }
        } else {   //非抵扣总数大于可用押金，可抵扣全部抵扣账单金额和部分非抵扣账单金额
            if (tollades_2 > 0.00) {
                paytext = Arith.formatNumber(Arith.add(Arith.sub(tollades_1, capital), tollades_2));
            } else {
                paytext = Arith.formatNumber(Arith.sub(tollades_1, capital));
            }
        }

        // Text and tag are set together, so the tag always holds the shown amount without "¥".
        if (isTypeImg) {  //选择余额抵扣
            tv_servchar_total.setText("¥" + paytext);
            tv_servchar_total.setTag(paytext);
        } else {
            tv_servchar_total.setText("¥" + Arith.formatNumber(tollades));
            tv_servchar_total.setTag(Arith.formatNumber(tollades));
        }
    }
}
