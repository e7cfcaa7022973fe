/*
 * Searches information posts by keyword and shows the results in a swipe-menu list, where swiping
 * a row reveals a delete button. init wires the Enter key and the search button to clear the list
 * and call getDataList, which posts the keyword and appends the returned items after giving each
 * an itemType. StatusLayoutManager switches between loading, error and empty views around that
 * list. Deleting passes through a confirmation dialog, stores the chosen item in the information
 * field and calls delectData, whose success callback removes that object. Praise changes made on a
 * detail page arrive over EventBus and update the matching row in place; registration starts in
 * setContentView and ends in onDestroy.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.RecomendListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.kymjs.kjframe.utils.DensityUtils;

public class DiscoverySearchActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.clearEditText)
    EditText clearEditText;
    @BindView(R.id.iv_delect)
    ImageView ivDelect;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.action_item)
    TextView actionItem;
    @BindView(R.id.app_title)
    LinearLayout appTitle;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Results list handed to the adapter. Every change to it is followed by a notify call on
     * loadMoreWrapper, not on the inner adapter.
     */
    private ArrayList<Information> dataList = new ArrayList<>();
    private int currentPage = 1;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Null until a response with rescode 200 has been read. LoadStatusUtils.setStatus receives it
     * either way.
     */
    private Integer totalPage;
    private String userId;

    /**
     * Item picked for deletion. delectData's success callback removes this object from dataList,
     * so it must be assigned before delectData is called.
     */
    private Information information;
    private SwipeMenuBridge myMenuBridge;

    /**
     * Runs on the main thread and reacts only to events whose cbString equals the detail-page
     * praise marker. The first item with the same id takes the new praise count and flag, and the
     * loop stops. A null id on either side makes intValue throw NullPointerException, which the
     * catch below prints.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        try {
            if ("详情页点赞状态".equals(bean.getCbString())) {
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        Information info = dataList.get(i);
                        if (info != null && info.getId().intValue() == bean.getInfoId().intValue()) {
                            info.setPraiseNum(bean.getPraiseNum());
                            info.setIsPraise(bean.getIsPraise());
                            loadMoreWrapper.notifyItemChanged(i);
                            // Also passes dataList.size() as the count starting at i, so rows
                            // after the changed one are rebound as well.
                            loadMoreWrapper.notifyItemRangeChanged(i, dataList.size());
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        // Registering here pairs with the unregister in onDestroy. Without it, praise events would
        // not arrive. Without the unregister, EventBus would keep referencing the finished
        // activity.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void init() {
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        clearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on Enter's key-up, so one press starts one search rather than two. An
                // empty keyword consumes the key and does nothing. Otherwise the list is cleared
                // and currentPage reset to 1 before fetching, and false is returned so the key
                // event is still passed on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String keyWord = clearEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWord)){
                        return true;
                    }
                    ViewUtils.hideSoftInputMethod(DiscoverySearchActivity.this);
                    dataList.clear();
                    currentPage = 1;
                    getDataList(keyWord);
                }
                return false;
            }
        });
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Whole-row swipe is off, so the only swipe gesture reveals the menu created below.
        recyclerView.setItemViewSwipeEnabled(false);
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // A single right-side delete button, 110 dp converted to pixels for the current
                // screen density, filling the row height.
                SwipeMenuItem deleteItem = new SwipeMenuItem(DiscoverySearchActivity.this)
                        .setText("删除")
                        .setBackgroundColor(getResources().getColor(R.color.colorTheme))
                        .setTextColor(0xFFffffff)
                        .setTextSize(15)
                        .setWidth(DensityUtils.dip2px(DiscoverySearchActivity.this, 110))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };

        recyclerView.setSwipeMenuCreator(creator);
        recyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes dataList directly. Only items of type 1 open HtmlActivity; a
                // tap on any other type does nothing. The item goes in as a Serializable under key
                // "detail", inside a Bundle under key "data".
                Information detail = dataList.get(position);
                bundle.putSerializable("detail", detail);
                intent.putExtra("data", bundle);
                if (detail.getType() == 1) {
                    intent.setClass(DiscoverySearchActivity.this, HtmlActivity.class);
                    startActivity(intent);
                }
            }
        });
        SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The bridge is kept in a field. The final menuPosition captured here is what the
                // dialog callback uses to pick the item.
                myMenuBridge = menuBridge;
                final int menuPosition = myMenuBridge.getPosition();

                CommomDialog dialog = new CommomDialog(DiscoverySearchActivity.this, R.style.dialog, "确定删除么？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String content) {

                        // Cancel only dismisses. Confirm stores the item before requesting
                        // deletion, so the success callback knows which object to remove.
                        if (confirm) {
                            information = dataList.get(menuPosition);
                            delectData(information.getId() + "", menuPosition);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onContentClick() {

                    }
                }).setNegativeButton("取消").setNegativeButtonInV(true).setPositiveButton("确定").setTitle("提示");
                dialog.show();
            }
        };
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        RecomendListAdapter adapter = new RecomendListAdapter(this, dataList, true);
        recyclerView.addItemDecoration(new SpacesItemDecoration(this));
        // Every notify call in this class goes to the wrapper, since the wrapper is what the
        // RecyclerView holds.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.setHasFixedSize(true);
        // Retrying from either the empty or the error view clears the list and searches again with
        // the current input text. It does not reset currentPage.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        dataList.clear();
                        getDataList(clearEditText.getText().toString().trim());
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        dataList.clear();
                        getDataList(clearEditText.getText().toString().trim());
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
        // The first search runs as soon as the screen opens, with this fixed keyword instead of
        // the input text.
        getDataList("****");
    }




    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Posts a request with pageStart 1, pageSize 10, userType 3 and listType 4, plus the user id
     * and keyword. onSuccess appends to dataList, so callers clear it first. The loading layout
     * shows only when currentPage is 1.
     */
    private void getDataList(String keyWord) {
        Map<String, String> params = new HashMap<>();
        params.put("pageStart", "1");
        params.put("pageSize", "10");
        params.put("userId", userId + "");
        params.put("userType", "3");
        params.put("listType", "4");
        params.put("searchKeyword", keyWord);
        getinstance.post(Constant.INFORMATIONSELECTINFORMATIONPAGE, params, new BaseCallback<JsonPageListResponse<Information>>() {
            @Override
            public void onRequestBefore() {
                if (currentPage == 1) {
                    statusLayoutManager.showLoadingLayout();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<Information> pageResponse) {
                LogUtil.e(pageResponse);
                if (pageResponse.getRescode().equals("200")) {
                    PageInfo<Information> pageInfo = pageResponse.getData();
                    List<Information> list = pageInfo.getList();
                    // itemType: type 1 with at most two images -> 1, more images -> 2, other types -> 3
                    for (int i = 0; i < list.size(); i++) {
                        Information detail = list.get(i);
                        String image = detail.getImage();
                        // The image field is a semicolon-separated list of paths. For example,
                        // "a.jpg;b.jpg" splits into 2 and a type 1 item gets itemType 1. Three
                        // paths give itemType 2.
                        String[] split = image.split(";");
                        if (detail.getType() == 1) {
                            if (split.length <= 2) {
                                detail.setItemType(1);
                            } else {
                                detail.setItemType(2);
                            }
                        } else {
                            detail.setItemType(3);
                        }
                    }
                    // totalPage comes from the response's total field. Together with currentPage,
                    // it decides which status layout LoadStatusUtils shows next.
                    totalPage = pageInfo.getTotal();
                    dataList.addAll(list);
                }
                // Runs even when rescode is not 200, so the list redraws and the status updates in
                // both cases. The shared commonDialog is then dismissed.
                loadMoreWrapper.notifyDataSetChanged();
                LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * Deletes one item on the server by id, with userType 3. The shared commonDialog shows while
     * the request runs and is dismissed on every outcome. position is used only to notify the
     * wrapper.
     */
    private void delectData(String id, final int position) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", id);
        parameters.put("userId", userId);
        parameters.put("userType", "3");
        getinstance.post(Constant.INFORMATIONDELETE, parameters, new BaseCallback<JsonResponse<String>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<String> jsonResponse) {
                LogUtil.e(jsonResponse);
                String rescode = jsonResponse.getRescode();
                if (rescode.equals("200")) {
                    // Removes the object held in information, then notifies a removal at position.
                    // These match only because information was read from dataList at that position
                    // just before the request.
                    dataList.remove(information);
                    loadMoreWrapper.notifyItemRemoved(position);
                }
                // The server's message is shown whatever the rescode, so a failed delete also
                // reports its reason.
                ShowToastUtils.showToastMsg(DiscoverySearchActivity.this, jsonResponse.getResMessage());
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Handles the search button and the clear icon. R.id.back has no case here, so for back only
     * the no-argument onViewClicked has an effect, calling finish.
     */
    @OnClick({R.id.back, R.id.action_item,R.id.iv_delect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The same reset-and-search as the Enter key, except that an empty keyword shows a
            // prompt toast instead of returning silently.
            case R.id.action_item:
                String keyWord = clearEditText.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)){
                    ShowToastUtils.showToastMsg(this,"请输入要搜索关键字");
                    return;
                }
                ViewUtils.hideSoftInputMethod(DiscoverySearchActivity.this);
                dataList.clear();
                currentPage = 1;
                getDataList(keyWord);
                break;
            case R.id.iv_delect:
                clearEditText.setText("");
                break;
        }
    }
}
