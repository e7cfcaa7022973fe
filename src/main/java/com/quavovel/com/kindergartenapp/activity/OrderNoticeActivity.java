/*
 * Shows a paged list of payment or order notices for the stored user, and opens an order's detail
 * screen when a row is tapped, unless the row's association type is 3. init reads discoveryType
 * from the intent, which picks both the title and the listType sent to the server. It then wires
 * the status layout, the adapter and an endless-scroll listener. getData posts a request for one
 * page of ten items, and its callback appends that page to the adapter's AllList and switches
 * between the empty, error and content layouts. onResume, the retry handlers and onLoadMore share
 * currentPage, isFirst, totalPage and AllList, and each resets or advances them before calling
 * getData.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.order.OrderDetailActivity;
import com.quavovel.com.kindergartenapp.adapter.OrderNoticeListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerupOnScrollListener;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.PayMessage;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

public class OrderNoticeActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    private StatusLayoutManager statusLayoutManager;
    /**
     * 1-based page index sent as pageStart; every full reload resets it to 1 and onLoadMore
     * increments it.
     */
    private int currentPage = 1;
    /**
     * Set from the server's total on each successful response, and onLoadMore compares the loaded
     * item count against it, so it is null until the first page arrives.
     */
    private Integer totalPage;
    private OrderNoticeListAdapter sampleHintListAdapter;
    private String userId;
    /**
     * True for a reload from page 1 and false for an appended page; onSuccess uses it to choose
     * where to scroll.
     */
    private boolean isFirst = true;
    /**
     * Read from the intent with a default of 0; 17 selects the payment title in init and 18
     * selects listType 2 in getData.
     */
    private int discoveryType;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_leavenotice);
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 every time the screen returns to view, clearing the old rows first
        // so the appended first page does not duplicate them.
        currentPage = 1;
        sampleHintListAdapter.AllList.clear();
        isFirst = true;
        getData();
        super.onResume();
    }

    @Override
    public void init() {
        discoveryType = getIntent().getIntExtra("discoveryType", 0);
        if (discoveryType == 17) {
            title.setText("支付通知");
        } else {
            title.setText("订单通知");
        }
        // Empty string when no userId was stored; getData sends it unchanged as ownerId.
        userId = (String) SharedPreferencesUtils.getParam(OrderNoticeActivity.this, "userId", "");
        // Retrying from the empty or error state clears the list and reloads from page 1 with
        // isFirst set.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                currentPage = 1;
                sampleHintListAdapter.AllList.clear();
                isFirst = true;
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                currentPage = 1;
                sampleHintListAdapter.AllList.clear();
                isFirst = true;
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        }).build();
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        sampleHintListAdapter = new OrderNoticeListAdapter(discoveryType);
        recyclerView.setAdapter(sampleHintListAdapter);
        sampleHintListAdapter.setOnItemClickListener(new OrderNoticeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, OrderNoticeListAdapter.ViewName viewName, int pos) {
                Intent intent = new Intent();
                // The clicked position is used directly as an index into AllList.
                OrderNew orderNew = sampleHintListAdapter.AllList.get(pos).getOrderNew();

                // Rows with association type 3 open nothing; any other type starts
                // OrderDetailActivity with the order id as a string extra, for example id 42
                // becomes "42".
                if (sampleHintListAdapter.AllList.get(pos).getAssociationType() != 3) {
                    intent.setClass(mactivity, OrderDetailActivity.class);
                    intent.putExtra("orderId", orderNew.getId() + "");
                    startActivity(intent);
                }

            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerupOnScrollListener() {
            @Override
            public void onLoadMore() {
                // More is fetched only while fewer items are loaded than the server's total; with
                // a total of 25, loads run after 10 and 20 items but not after 25. isFirst is
                // cleared so the response is treated as an appended page.
                if (sampleHintListAdapter.AllList.size() < totalPage) {
                    isFirst = false;
                    commonDialog.show();
                    ++currentPage;
                    getData();
                }
            }
        });
    }

    private void getData() {
        // Form parameters for one page: pageStart comes from currentPage and pageSize is fixed at
        // 10.
        HashMap map = new HashMap<>();
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        //判断进入哪个消息列表传递不同的消息类型
        if (discoveryType == 18) {
            map.put("listType", "2");
        } else {
            map.put("listType", "1");
        }
        map.put("ownerType", "3");
        map.put("ownerId", userId);
        getinstance.post(Constant.PAYMESSAGESELECTPAYMESSAGELIST, map, new BaseCallback<JsonPageListResponse<PayMessage>>() {
            @Override
            public void onRequestBefore() {

                // onLoadMore also shows this dialog; onFailure, onSuccess and onError each dismiss
                // it.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<PayMessage> jsonPageListResponse) {
                LogUtil.e(jsonPageListResponse);
                // Only rescode "200" changes the list; any other code just dismisses the dialog
                // and leaves the rows and layout as they were.
                if (jsonPageListResponse.getRescode().equals("200")) {
                    PageInfo<PayMessage> pageInfo = jsonPageListResponse.getData();
                    totalPage = pageInfo.getTotal();
                    ArrayList<PayMessage> tempList = pageInfo.getList();
                    // The new page goes to addMoreList on top of what AllList already holds, which
                    // is why the full-reload paths clear AllList before calling getData.
                    sampleHintListAdapter.addMoreList(tempList);
                    // A first-page load scrolls to the last adapter position; a later page scrolls
                    // to the page's own last index, so 10 returned rows give position 9.
                    if (isFirst) {
                        recyclerView.scrollToPosition(sampleHintListAdapter.getItemCount() - 1);
                    } else {
                        recyclerView.scrollToPosition(tempList.size() - 1);
                    }
                    // The empty state is judged on the accumulated list, so an empty later page
                    // still leaves the content layout showing.
                    if (sampleHintListAdapter.AllList.size() == 0) {
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        statusLayoutManager.showSuccessLayout();
                    }

                    sampleHintListAdapter.notifyDataSetChanged();
                }
                commonDialog.dismiss();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancleRequest(OrderNoticeActivity.class.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back click handler through
        // OrderNoticeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Only the back view is routed to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
        }
    }
}
