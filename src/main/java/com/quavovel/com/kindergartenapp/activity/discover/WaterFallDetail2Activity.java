/*
 * Shows one published item passed in through the launching Intent: a Bundle under "data" carries
 * an Information object under "detail". init uses it to fill the title, time, introduction, like
 * icon and count, and to set up the video player with a media URL and thumbnail. A tap on the like
 * icon calls makePraise, which posts to the praise endpoint. On a success response it flips the
 * item's praise flag and count in place and redraws the like views. The user id read at the start
 * of init is sent with each praise request, and stopping the activity releases all videos.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.WaterFallCommontAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.bean.WaterCommonListBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.zhangqie.zqvideolibrary.ZQVideoPlayer;
import com.zhangqie.zqvideolibrary.ZQVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容详情界面
 */

public class WaterFallDetail2Activity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.video_player)
    ZQVideoPlayerStandard videoPlayer;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_view_commont)
    RecyclerView recyclerViewCommont;
    @BindView(R.id.tv_addMore)
    TextView tvAddMore;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.et_checkContent)
    EditText etCheckContent;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_see)
    ImageView ivSee;


    private ArrayList<WaterCommonListBean> dataList = new ArrayList<>();

    private WaterFallCommontAdapter loadMoreWrapperAdapter;


    /**
     * Item being shown; init takes it from the Intent, and makePraise edits its praise flag and
     * count in place so the screen follows server responses.
     */
    private Information information;


    /**
     * Logged-in user id from SharedPreferences, or the empty string when none is stored; sent as
     * userId in every praise request.
     */
    private String userId;

    /**
     * Wraps llRoot so a failed praise request can replace it with an error layout; all three child
     * click callbacks are empty.
     */
    private StatusLayoutManager statusLayoutManager;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_waterfalldetail2);
    }

    @Override
    public void init() {
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {

                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        // Runtime permission requests exist only from API 23; on older versions the call is
        // skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
        title.setText("详情");
        // The Intent must carry a Bundle under "data" with a Serializable Information under
        // "detail"; any other stored type makes the cast throw ClassCastException.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        information = (Information) bundle.getSerializable("detail");
        // isPraise 0 shows the normal icon; any other value shows the selected one.
        if (information.getIsPraise()==0){
            ivLike.setImageResource(R.mipmap.stu_like_normal);
        }else {
            ivLike.setImageResource(R.mipmap.stu_like_select);
        }
        // Appending "" turns the count into text; passing a number to setText directly would pick
        // the resource-id overload.
        tvLikeNum.setText(information.getPraiseNum()+"");
        // isEdit defaults to false, which leaves tvRecommend with the visibility the layout gives
        // it; true shows it labelled 编辑 (Edit).
        boolean isEdit = intent.getBooleanExtra("isEdit", false);
        if (isEdit){
            tvRecommend.setVisibility(View.VISIBLE);
            tvRecommend.setText("编辑");
        }
        if (information!=null){
            tvTitle.setText("标题："+information.getTitle());
            tvTime.setText(information.getUpdateTime());
            // The video and its thumbnail join the same host prefix to two stored paths:
            // getContent supplies the video path and getImage the cover path.
            videoPlayer.setUp(StringUtils.getString("https://media.files.example/"+information.getContent()),0,"");
            ImageLoaderUtil.displayImage(WaterFallDetail2Activity.this,
                    "https://media.files.example/"+information.getImage(),
                    videoPlayer.thumbImageView, ImageLoaderUtil.getPhotoImageOption());
            tvContent.setText(information.getIntroduction());
        }
    }

    /**
     * Releasing in onStop stops playback as soon as the screen is hidden; the display type is then
     * set to 0 through the static ZQVideoPlayer call, which is not tied to this activity's player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ZQVideoPlayer.releaseAllVideos();
        ZQVideoPlayer.setVideoImageDisplayType(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 信息点赞接口
     */
    private void makePraise(String infoId){
        // Sends infoId, userId and a fixed userType of "3". The same call both likes and unlikes,
        // because the success handler flips whatever state the item has now instead of reading it
        // from the response.
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId",infoId);
        map.put("userId",userId);
        map.put("userType","3");
        getinstance.post(Constant.INFORMATIONMAKEPRAISE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // commonDialog comes from the base activity; each outcome below dismisses it, and
                // on success dismiss follows the try block, so a JSON parse failure still
                // dismisses it.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                // A network failure and an error response both swap the screen for the status
                // manager's error layout and leave the like state unchanged.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                LogUtil.e(s);
                try {
                    JSONObject js = new JSONObject(s);
                    // getString throws JSONException when either key is missing, which skips both
                    // the toast and the toggle.
                    String resCode = js.getString("rescode");
                    String resMessage = js.getString("resMessage");
                    ShowToastUtils.showToastMsg(WaterFallDetail2Activity.this, resMessage);
                    // The state toggles only when rescode is "200" and the message is not 操作过于频繁
                    // (operation too frequent), though the message is shown as a toast in either
                    // case. Example: an item with isPraise 0 and praiseNum 4 becomes 1 and 5, and
                    // a second successful call returns it to 0 and 4.
                    if (resCode.equals("200") && !resMessage.equals("操作过于频繁")) {
                        if (information.getIsPraise()==1){
                            information.setIsPraise(0);
                            information.setPraiseNum(information.getPraiseNum()-1);
                        }else {
                            information.setIsPraise(1);
                            information.setPraiseNum(information.getPraiseNum()+1);
                        }
                        if (information.getIsPraise()==0) {
                            ivLike.setImageResource(R.mipmap.stu_like_normal);
                        } else {
                            ivLike.setImageResource(R.mipmap.stu_like_select);
                        }
                        tvLikeNum.setText(information.getPraiseNum() +"");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    @OnClick({R.id.back, R.id.iv_like, R.id.tv_recommend,R.id.iv_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.iv_see:
                break;
            case R.id.iv_like:
                // Appending "" converts the id to text, because the request map holds only
                // strings.
                makePraise(information.getId()+"");
                break;
        }
    }

}
