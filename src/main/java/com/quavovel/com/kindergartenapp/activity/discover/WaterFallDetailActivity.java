/*
 * Shows one knowledge-column article passed in through the intent: its title, its update time, its
 * HTML body in a WebView, and a like icon with a count. init reads the Information object once,
 * renders it and wires up the back and like clicks. A tap on the like icon calls makePraise, which
 * posts the toggle to the server. Only when the server accepts it does makePraise flip isPraise
 * and praiseNum on that same Information object, redraw through showPraise and broadcast the new
 * state on the event bus.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 知识专栏图文详情（DiscoveryWaterFallActivity 中 type 为 1 的内容）
 * intent 带 "data"（Bundle，"detail" 为 Information）。点赞后把新的点赞状态以"详情页点赞状态"发给列表。
 */
public class WaterFallDetailActivity extends BaseActivity {
    private ImageView ivLike;
    private TextView tvLikeNum;
    /**
     * This is the single copy of the like state on this screen. init loads it, makePraise changes
     * it in place and showPraise reads it back.
     */
    private Information information;
    private String userId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_waterfalldetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        // userId is read from preferences with an empty-string default, and it is sent as the
        // userId of every like request.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        ((TextView) findViewById(R.id.title)).setText("详情");
        ivLike = findViewById(R.id.iv_like);
        tvLikeNum = findViewById(R.id.tv_like_num);
        // The intent must carry a Bundle extra named data holding a Serializable under detail.
        // Without it this line throws before any view is filled.
        information = (Information) getIntent().getBundleExtra("data").getSerializable("detail");
        ((TextView) findViewById(R.id.tv_title)).setText(information.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(information.getUpdateTime());
        // Adding width 100% to every img tag makes images scale to the WebView width, so <img
        // src=x> becomes <img width="100%" src=x>. String.valueOf turns a null content into the
        // text null instead of throwing.
        String content = String.valueOf(information.getContent()).replace("<img", "<img width=\"100%\"");
        ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        showPraise();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePraise();
            }
        });
    }

    private void showPraise() {
        // Any isPraise value other than 0 shows the selected icon.
        ivLike.setImageResource(information.getIsPraise() == 0 ? R.mipmap.stu_like_normal : R.mipmap.stu_like_select);
        tvLikeNum.setText(information.getPraiseNum() + "");
    }

    /**
     * 点赞/取消点赞
     */
    private void makePraise() {
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId", information.getId() + "");
        map.put("userId", userId);
        map.put("userType", "3");
        // commonDialog is shown before sending and dismissed in onFailure, onSuccess and onError
        // alike. Any new outcome path must also dismiss it.
        getinstance.post(Constant.INFORMATIONMAKEPRAISE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                commonDialog.dismiss();
                JSONObject js = new JSONObject(s);
                String resMessage = js.getString("resMessage");
                ShowToastUtils.showToastMsg(WaterFallDetailActivity.this, resMessage);
                // The server message is toasted whatever the outcome. Local state changes only
                // when rescode is 200, and a 200 reply carrying the too-frequent message is
                // treated as a refusal that leaves the state unchanged.
                if (js.getString("rescode").equals("200") && !resMessage.equals("操作过于频繁")) {
                    // The toggle is worked out locally rather than read back from the reply, and a
                    // null count counts as 0. So isPraise 0 with 5 likes becomes 1 with 6, and
                    // isPraise 1 with 5 becomes 0 with 4.
                    int praiseNum = information.getPraiseNum() == null ? 0 : information.getPraiseNum();
                    if (information.getIsPraise() == 1) {
                        information.setIsPraise(0);
                        information.setPraiseNum(praiseNum - 1);
                    } else {
                        information.setIsPraise(1);
                        information.setPraiseNum(praiseNum + 1);
                    }
                    showPraise();
                    // The event carries the article id together with its new isPraise and
                    // praiseNum. A listener can match the id and update that one item without
                    // reloading.
                    CommonBean commonBean = new CommonBean(0, "详情页点赞状态");
                    commonBean.setInfoId(information.getId());
                    commonBean.setIsPraise(information.getIsPraise());
                    commonBean.setPraiseNum(information.getPraiseNum());
                    EventBusUtils.post(commonBean);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
