/*
 * Confirmation screen for paying several service-fee orders together. init reads an ids string and
 * a ServCharChangeBean from the intent, lists the bean's order entries and computes the amount due
 * as the total minus any balance deduction, showing all three figures. Tapping an order row opens
 * ServOrderDetailActivity. The pay button forwards ids and the computed amount to
 * PayOrderServActivity.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.servchar.adapter.ServCharinfoAdapter;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServCharChangeBean;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServCharInfoBean;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.utils.Arith;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：合并支付服务费：所选订单、余额抵扣和应付金额，确认后进入服务收银台
 */
public class ServCharAndActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_servchar_paytotal)
    TextView tv_servchar_paytotal;
    @BindView(R.id.line_servchar_dedu)
    LinearLayout line_servchar_dedu;
    @BindView(R.id.tv_servchar_dedu)
    TextView tv_servchar_dedu;
    @BindView(R.id.tv_servchar_total)
    TextView tv_servchar_total;

    /**
     * Taken unchanged from the intent and only forwarded to the checkout screen.
     */
    private String ids;
    /**
     * The formatted amount due. It stays "0" until init computes it and is what the pay button
     * sends as "totalFree".
     */
    private String payAmount = "0";

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_servcharand);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("确认支付");
        ids = getIntent().getStringExtra("ids");
        // The extra must be present, because the bean is used below without a null check.
        ServCharChangeBean servCharChangeBean = (ServCharChangeBean) getIntent().getSerializableExtra("ServCharChangeBean");
        final List<ServCharInfoBean> list = new ArrayList<>();
        // A null order list simply gives an empty recycler view.
        if (servCharChangeBean.getDedutionServiceInfoList() != null) {
            list.addAll(servCharChangeBean.getDedutionServiceInfoList());
        }
        // 2 为只读的订单行
        for (ServCharInfoBean servCharInfoBean : list) {
            servCharInfoBean.setNameType(2);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ServCharinfoAdapter servCharinfoAdapter = new ServCharinfoAdapter();
        servCharinfoAdapter.setAllList(list);
        recyclerView.setAdapter(servCharinfoAdapter);
        servCharinfoAdapter.setOnItemClickListener(new ServCharinfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickBtn(ServCharInfoBean servCharInfoBean, int type) {
                // Only clicks reported with type 2 open the order detail. Other types are ignored.
                if (type == 2) {
                    Intent intent = new Intent();
                    intent.setClass(mactivity, ServOrderDetailActivity.class);
                    intent.putExtra("ServCharInfoBean", servCharInfoBean);
                    startActivity(intent);
                }
            }
        });
        // 应付 = 订单合计 - 余额抵扣
        double paymentTotal = 0;
        double dedutionTotal = 0;
        // A failed parse is caught and printed, and the values parsed so far are kept. A bad total
        // leaves both at 0. A good total with a bad deduction leaves the deduction at 0, so the
        // full total is due.
        try {
            paymentTotal = Double.parseDouble(servCharChangeBean.getPaymentTotalAmount());
            // The deduction applies only when getDeduction() is the Integer 1. Null or any other
            // value means none. Comparing through Integer.valueOf(1).equals avoids unboxing a
            // null.
            if (Integer.valueOf(1).equals(servCharChangeBean.getDeduction())) {
                dedutionTotal = Double.parseDouble(servCharChangeBean.getDedutionTotalAmount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a total "100.5" with deduction flag 1 and "30.2" gives payAmount as Arith's
        // formatting of 100.5 minus 30.2.
        payAmount = Arith.formatNumber(Arith.sub(paymentTotal, dedutionTotal));
        tv_servchar_paytotal.setText("¥" + Arith.formatNumber(paymentTotal));
        tv_servchar_dedu.setText("-¥" + Arith.formatNumber(dedutionTotal));
        // The deduction row is hidden when the deduction is zero, which includes every case where
        // no deduction applies.
        line_servchar_dedu.setVisibility(dedutionTotal > 0 ? View.VISIBLE : View.GONE);
        tv_servchar_total.setText("¥" + payAmount);
    }

    @OnClick({R.id.back, R.id.tv_servchar_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_servchar_pay:
                // When ToolsUtils refuses the click as a rapid repeat, the method returns without
                // opening another checkout screen.
                if (!ToolsUtils.isClickAllowed()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, PayOrderServActivity.class);
                intent.putExtra("ids", ids);
                intent.putExtra("totalFree", payAmount);
                startActivity(intent);
                break;
        }
    }
}
