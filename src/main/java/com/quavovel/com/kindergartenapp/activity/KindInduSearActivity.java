/*
 * Shows a searchable flat list of industry categories, lets the user select one and saves it to
 * the kindergarten user detail record. init reads tradeId and kinderinfoid from the intent, sets
 * up the adapter over dataList and adds a text filter, then calls parser. parser flattens every
 * category group into AlldataList and marks the item whose id equals tradeId. The field
 * industryBean holds the current selection and is shared by parser, the item click listener,
 * saveOrUpdate and changeContent. A successful save posts a type-102 CommonBean on EventBus and
 * closes both this screen and KindIndustryActivity.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.InduSearAdapter;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindIndustryBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.dialog.ChangeDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class KindInduSearActivity extends BaseActivity {

    /**
     * Assigned by KindInduSearActivity_ViewBinding, which also nulls it again in unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.edit_kindindusear)
    EditText edit_kindindusear;


    /**
     * Built over dataList, so each change to dataList below is followed by notifyDataSetChanged to
     * redraw it.
     */
    private InduSearAdapter industryAdapter;
    /**
     * Rows currently shown: the subset of AlldataList whose names match the search text.
     */
    private List<KindIndustryBean.IndustryBean> dataList = new ArrayList<>();
    /**
     * Full flat list of categories collected by parser from all groups; the search filter always
     * starts again from this list, never from dataList.
     */
    private List<KindIndustryBean.IndustryBean> AlldataList = new ArrayList<>();

    /**
     * 0 means no existing record; saveOrUpdate then leaves the id unset and takes the id the
     * server returns.
     */
    private Integer kinderinfoid;//幼儿园id

    /**
     * Selected category, or null when nothing is chosen; its isType flag is true while it is
     * selected.
     */
    private KindIndustryBean.IndustryBean industryBean;

    //行业id
    private Long tradeId = -1L;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kindindusear);
    }

    @Override
    public void init() {
        if (Build.VERSION.SDK_INT >= 21) {//设置状态栏黑色字体
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(option);
            ViewGroup contentView = ((ViewGroup) window.findViewById(android.R.id.content));
            View rootView = contentView.getChildAt(0);
            if (rootView != null) {
                ViewCompat.setFitsSystemWindows(rootView, false);
                ViewCompat.requestApplyInsets(rootView);
            }
        }

        // -1 means there is no current trade, and changeContent then closes without asking to
        // save.
        tradeId = getIntent().getLongExtra("tradeId", -1);
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);

        recycler_view.setLayoutManager(new LinearLayoutManager(mactivity));
        industryAdapter = new InduSearAdapter(dataList);
        industryAdapter.setOnItemClickListener(new InduSearAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(KindIndustryBean.IndustryBean industryBean) {
                // Keeps at most one item selected. Picking a new item clears the old one and flips
                // the new one from false to true. Tapping the selected item again clears it and
                // then flips it back to true, so it stays selected.
                if (KindInduSearActivity.this.industryBean != null) {//清除上一个状态
                    KindInduSearActivity.this.industryBean.isType = false;
                }
                industryBean.isType = !industryBean.isType;
                KindInduSearActivity.this.industryBean = industryBean;
                industryAdapter.notifyDataSetChanged();
            }
        });
        recycler_view.setAdapter(industryAdapter);

        //搜索
        edit_kindindusear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // 当输入框里面的值为空，更新为全部列表
                    String filtereStr = s.toString();
                    dataList.clear();
                    for (KindIndustryBean.IndustryBean data : AlldataList) {
                        if (data.getCateName().toLowerCase().contains(filtereStr.toLowerCase())) {
                            // Skips entries that are already in dataList, as judged by equals, so
                            // duplicates in AlldataList appear only once.
                            if (!dataList.contains(data)) {
                                dataList.add(data);
                            }
                        }
                    }
                    industryAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // If an exception is thrown, dataList keeps only the items added before it.
                    e.printStackTrace();
                }
            }
        });
        // Runs after the adapter and the filter are set up, so the data that arrives can be shown
        // and searched.
        parser();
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

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                // Same path as the hardware back key: it may ask to save before closing.
                changeContent();
                break;
            //保存
            case R.id.tv_recommend:
                // Hides the keyboard first, because the search field may still have focus.
                ViewUtils.hideSoftInputMethod(mactivity);//隐藏虚拟键盘
                try {
                    // Both checks are needed: only a bean that is not null and still marked
                    // selected is saved.
                    if(industryBean!=null&&industryBean.isType){
                        saveOrUpdate();
                    }else{
                        showToast("请选择行业");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    //获取行业
    private void parser() {
        // userId falls back to an empty string when it is not stored; the three values go to the
        // server as a query map.
        final String userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("findType", "0");
        map.put("cateType", "2");
        getinstance.getMap(Constant.CATEGORYFINDLIST, map, new BaseCallback<JsonListResponse<KindIndustryBean>>() {
            @Override
            public void onRequestBefore() {
                // The progress dialog is dismissed in each of the three result callbacks,
                // onFailure, onSuccess and onError.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<KindIndustryBean> jsonResponse) {
                commonDialog.dismiss();
                try {
                    // The result code is compared as the string "200". Any other code shows the
                    // server's message, and the list is left unchanged.
                    if (jsonResponse.getRescode().equals("200")) {
                        for (KindIndustryBean data : jsonResponse.getData()) {
                            // Groups that are null or have no categories add nothing to the flat
                            // list.
                            if (data != null && data.getCategoryList() != null && data.getCategoryList().size() > 0) {
                                for (KindIndustryBean.IndustryBean listbean : data.getCategoryList()) {
                                    // The try block is per item, so if one entry throws, for
                                    // example because its id is null, the others are still marked.
                                    // Example: with tradeId 7, the item with id 7 gets isType true
                                    // and becomes industryBean, and every other item gets false.
                                    try {
                                        if (tradeId.longValue() == listbean.getId().longValue()) {
                                            listbean.isType = true;
                                            industryBean = listbean;
                                        } else {
                                            listbean.isType = false;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Each group's categories are appended in turn, so AlldataList
                                // ends up as one list in server order.
                                AlldataList.addAll(data.getCategoryList());
                            }
                        }
                        // Shows the whole list, whatever text is in the search box at that moment.
                        dataList.clear();
                        dataList.addAll(AlldataList);
                        industryAdapter.notifyDataSetChanged();
                    } else {
                        showToast(jsonResponse.getResMessage());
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

    //保存行业
    public void saveOrUpdate() {
        // Both values are stored as strings. userId is parsed only when it is not empty. kinderId
        // is sent only when it is also not empty, not "null" and not "0".
        final String userId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
        String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        KinderUserdetailBean param = new KinderUserdetailBean();
        if (!TextUtils.isEmpty(userId)) {
            param.setKindUserId(Integer.parseInt(userId));
            if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId) && !"0".equals(kinderId)) {
                param.setKinderId(Integer.parseInt(kinderId));
            }
        }
        // A non-zero kinderinfoid makes the request update that record; without it the server is
        // expected to return a new id in data.
        if (kinderinfoid != null && kinderinfoid != 0) {
            param.setId(kinderinfoid);
        }
        // industryBean must not be null here. Both callers check this: onViewClicked checks it,
        // and changeContent checks it before it shows the dialog.
        param.setTradeId(industryBean.getId());
        param.setTradeName(industryBean.getCateName());

        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, param, new BaseCallback<String>() {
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
                LogUtil.e(s);
                commonDialog.dismiss();
                try {
                    JSONObject obj = new JSONObject(s);
                    // The reply is parsed by hand. optString returns an empty string when rescode
                    // is missing, so a missing code is treated as a failure.
                    if ("200".equals(obj.optString("rescode"))) {
                        // optInt returns 0 when data is missing. The value is used only when no
                        // kinderinfoid was passed in.
                        int data = obj.optInt("data");

                        try {
                            CommonBean commonBean = new CommonBean();
                            // Type 102 lets EventBus subscribers tell this industry update apart
                            // from other CommonBean events. The event carries the trade id, name
                            // and record id.
                            commonBean.setType(102);
                            commonBean.setTradeId(industryBean.getId());
                            commonBean.setCbString(industryBean.getCateName());
                            if (KindInduSearActivity.this.kinderinfoid != null && KindInduSearActivity.this.kinderinfoid != 0) {
                                commonBean.setKinderinfoid(KindInduSearActivity.this.kinderinfoid);
                            } else {
                                commonBean.setKinderinfoid(data);
                            }
                            EventBus.getDefault().post(commonBean);

                            // Also closes the grouped picker that opened this screen, so the user
                            // returns to the screen before it.
                            AppManager.getAppManager().finishActivity(KindIndustryActivity.class);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ViewUtils.hideSoftInputMethod(mactivity);//隐藏虚拟键盘
                        finish();
                    } else {
                        // On a failure code the screen stays open so the user can try again.
                        showToast(obj.optString("resMessage"));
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听手机返回按钮,编辑界面前台数据与原数据是否相同  相同则不更新
        // Consumes only the key-down of the back key, so back always goes through changeContent.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            changeContent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //弹出保存dialog
    private void changeContent() {
        // Asks only when an existing trade was passed in and a different one is selected. Example:
        // tradeId 5 with id 8 selected shows the dialog, while id 5 selected closes at once. With
        // tradeId -1 the screen always closes without saving.
        if (tradeId.longValue() != -1L && industryBean != null && industryBean.getId().longValue() != tradeId.longValue()) {
            ChangeDialog dialog = new ChangeDialog(mactivity, "保存此次编辑?");
            dialog.setClicklistener(new ChangeDialog.OnListener() {
                @Override
                public void doConfirm() {
                    // The screen closes only through the success path of saveOrUpdate; if the save
                    // fails, the user stays here.
                    saveOrUpdate();
                }

                @Override
                public void doCancel() {
                    // Cancel discards the selection and closes without a request.
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }
}
