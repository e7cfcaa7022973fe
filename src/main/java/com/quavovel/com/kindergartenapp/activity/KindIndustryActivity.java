/*
 * Shows industry categories in groups, lets the user select one category and saves it to the
 * kindergarten user detail record. init reads tradeId and kinderinfoid from the intent, sets the
 * title and the button text, sets up the adapter over the list of groups, and calls parser. parser
 * fetches the same category list as the search screen and marks the category whose id equals
 * tradeId. The search icon opens KindInduSearActivity with the same two extras; that screen can
 * close this one after it saves. A save here posts a type-102 CommonBean on EventBus and closes
 * only this screen.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.IndustryAdapter;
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

public class KindIndustryActivity extends BaseActivity {


    /**
     * The four views are assigned through ButterKnife's BindView before they are used in init.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.iv_kind_search)
    ImageView iv_kind_search;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    private IndustryAdapter industryAdapter;
    /**
     * Holds whole groups, not flattened categories; the adapter draws each group's categories
     * itself.
     */
    private List<KindIndustryBean> dataList = new ArrayList<>();

    private Integer kinderinfoid;//幼儿园id

    /**
     * Selected category, or null. It is shared by the child click listener, parser, saveOrUpdate
     * and changeContent.
     */
    private KindIndustryBean.IndustryBean industryBean;

    //行业id
    private Long tradeId = -1L;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kindindustry);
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
        // -1 and 0 are the defaults for "no current trade" and "no existing record"; saveOrUpdate
        // and changeContent both test these values.
        tradeId = getIntent().getLongExtra("tradeId",-1);
        kinderinfoid = getIntent().getIntExtra("kinderinfoid",0);

        title.setText("选择行业");
        tv_recommend.setText("保存");

        recycler_view.setLayoutManager(new LinearLayoutManager(mactivity));
        industryAdapter = new IndustryAdapter(dataList);
        industryAdapter.setOnItemClickListener(new IndustryAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(KindIndustryBean data, int position) {
                // Flips the group's own isType flag. This does not change which category is
                // selected.
                data.isType = !data.isType;
                industryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemChildClick(KindIndustryBean data, KindIndustryBean.IndustryBean industryBean) {
                // Clears the old selection, then sets the new one to true, so at most one category
                // is marked. Tapping the selected category again keeps it selected.
                if(KindIndustryActivity.this.industryBean!=null){//清除上一个状态
                    KindIndustryActivity.this.industryBean.isType=false;
                }
                KindIndustryActivity.this.industryBean=industryBean;
                KindIndustryActivity.this.industryBean.isType=true;
                industryAdapter.notifyDataSetChanged();
            }
        });
        recycler_view.setAdapter(industryAdapter);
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

    @OnClick({R.id.back, R.id.iv_kind_search, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.iv_kind_search:
                // Passes the tradeId the screen was opened with, not the current selection, so the
                // search screen starts from the original trade.
                Intent intent = new Intent();
                intent.setClass(this,KindInduSearActivity.class);
                intent.putExtra("tradeId", tradeId);
                intent.putExtra("kinderinfoid", kinderinfoid);
                startActivity(intent);
                break;
            case R.id.tv_recommend:
              // Only null is checked here; any category that was assigned to industryBean is
              // marked isType true.
              if(industryBean!=null){
                  saveOrUpdate();
              }else{
                  showToast("请选择行业");
              }
                break;
            default:
                break;
        }
    }


    //获取行业
    private void parser() {
        final String userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("findType", "0");
        map.put("cateType", "2");
        // Uses the same parameters and progress dialog handling as the search screen's request,
        // but keeps the result grouped.
        getinstance.getMap(Constant.CATEGORYFINDLIST, map, new BaseCallback<JsonListResponse<KindIndustryBean>>() {
            @Override
            public void onRequestBefore() {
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
                    if (jsonResponse.getRescode().equals("200")) {
                        dataList.clear();
                        List<KindIndustryBean> indsutry = jsonResponse.getData();
                        // Marks a category only when tradeId is positive, so with -1 or 0 nothing
                        // is preselected. Example: with tradeId 12, the category with id 12 in any
                        // group becomes industryBean.
                        if (tradeId > 0) {
                            for (KindIndustryBean data : indsutry) {
                                for (KindIndustryBean.IndustryBean listbean : data.getCategoryList()) {
                                    // Caught per item, so if one category throws, the rest are
                                    // still marked.
                                    try {
                                        if (tradeId.longValue() == listbean.getId().longValue()) {
                                            listbean.isType = true;
                                            industryBean=listbean;
                                        } else {
                                            listbean.isType = false;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Groups are added as received, after the clear above, so repeated loads
                        // do not stack up.
                        dataList.addAll(indsutry);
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
        // userId and kinderId follow the same rules as in the search screen: parsed only when not
        // empty, and kinderId skipped when it is "null" or "0".
        final String userId = (String) SharedPreferencesUtils.getParam(mactivity, "userId","");
        String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId","");
        KinderUserdetailBean param=new KinderUserdetailBean();
        if (!TextUtils.isEmpty(userId)) {
            param.setKindUserId(Integer.parseInt(userId));
            if (!TextUtils.isEmpty(kinderId)&&!"null".equals(kinderId)&&!"0".equals(kinderId)) {
                param.setKinderId(Integer.parseInt(kinderId));
            }
        }
        // Without a non-zero kinderinfoid the request creates a record, and the new id comes back
        // in data.
        if(kinderinfoid!=null&&kinderinfoid!=0){
            param.setId(kinderinfoid);
        }
        // onViewClicked and changeContent both check that industryBean is not null before they
        // call this.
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
                    JSONObject obj=new JSONObject(s);
                    if("200".equals(obj.optString("rescode"))){
                        // optInt gives 0 when data is missing; the value is used only when no
                        // kinderinfoid was passed in.
                        int data =obj.optInt("data");

                        try {
                            CommonBean commonBean=new CommonBean();
                            commonBean.setType(102);
                            commonBean.setTradeId(industryBean.getId());
                            commonBean.setCbString(industryBean.getCateName());
                            if(KindIndustryActivity.this.kinderinfoid!=null&&KindIndustryActivity.this.kinderinfoid!=0){
                                commonBean.setKinderinfoid(KindIndustryActivity.this.kinderinfoid);
                            }else{
                                commonBean.setKinderinfoid(data);
                            }
                            // Carries the same type 102, trade id, name and record id as the
                            // search screen's event, so one subscriber can handle both screens.
                            EventBus.getDefault().post(commonBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The keyboard is hidden before finishing, even though this screen has no
                        // text field of its own.
                        ViewUtils.hideSoftInputMethod(mactivity);//隐藏虚拟键盘
                        finish();
                    }else{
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
        // Intercepts only the key-down of back, so back always goes through changeContent.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            changeContent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //弹出保存dialog
    private void changeContent(){
        // Same rule as the search screen. Example: tradeId 3 with id 9 selected asks first, while
        // tradeId -1 always closes at once.
        if(tradeId.longValue()!=-1L&&industryBean!=null&&industryBean.getId().longValue()!=tradeId.longValue()){//为编辑状态
            ChangeDialog dialog = new ChangeDialog(mactivity, "保存此次编辑?");
            dialog.setClicklistener(new ChangeDialog.OnListener() {
                @Override
                public void doConfirm() {
                    // The screen closes only when the save succeeds; after a failure the user
                    // stays here.
                    saveOrUpdate();
                }

                @Override
                public void doCancel() {
                    finish();
                }
            });
            dialog.show();
        }else{
            finish();
        }
    }
}
