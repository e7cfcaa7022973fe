/*
 * Shows the invitation screen: it sets the status-bar colour and title, loads two images from
 * fixed paths under Constant.baseUrl into the iOS and Android image views, and opens PhotoActivity
 * with whichever image is tapped. ButterKnife injects the views in onCreate, and onViewClicked
 * receives clicks for the back button and both images.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友：展示 iOS / Android 下载二维码
 */

public class InvitationActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and must stay non-private so the
     * binding class can assign them; they hold null until then.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_ios)
    ImageView ivIos;
    @BindView(R.id.iv_android)
    ImageView ivAndroid;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_invitation);
    }


    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("邀请好友");
        // Each image URL is the shared base URL plus a fixed path, and onViewClicked rebuilds the
        // same strings, so a path change must be made in both places.
        ImageLoaderUtil.getImageLoader(this).displayImage(Constant.baseUrl + "/quavovel/upload/app-apk/IOS-enterprise.png", ivIos, ImageLoaderUtil.getPhotoImageOption());
        ImageLoaderUtil.getImageLoader(this).displayImage(Constant.baseUrl + "/quavovel/upload/app-apk/Android-enterprise.png", ivAndroid, ImageLoaderUtil.getPhotoImageOption());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so the content view must already be set at
        // this point, otherwise the required-view lookups throw.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.back, R.id.iv_ios, R.id.iv_android})
    public void onViewClicked(View view) {
        // Every click builds the extras for PhotoActivity: a one-element URL array, start index 0,
        // and a one-element list holding the tapped view's on-screen rectangle; the back case
        // leaves them unused.
        Intent intent = new Intent(this, PhotoActivity.class);
        List<Rect> bounds = new ArrayList<>();
        String[] imgUrls = new String[1];
        Rect r = new Rect();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_ios:
                // This writes the view's visible area in window coordinates into r; for example,
                // an image drawn from (40, 600) to (340, 900) yields Rect(40, 600, 340, 900).
                ivIos.getGlobalVisibleRect(r);
                bounds.add(r);
                imgUrls[0] = Constant.baseUrl + "/quavovel/upload/app-apk/IOS-enterprise.png";
                intent.putExtra("imgUrls", imgUrls);
                intent.putExtra("index", 0);
                // The cast picks the Serializable overload of putExtra for the list.
                intent.putExtra("bounds", (Serializable) bounds);
                startActivity(intent);
                break;
            case R.id.iv_android:
                ivAndroid.getGlobalVisibleRect(r);
                bounds.add(r);
                imgUrls[0] = Constant.baseUrl + "/quavovel/upload/app-apk/Android-enterprise.png";
                intent.putExtra("imgUrls", imgUrls);
                intent.putExtra("index", 0);
                intent.putExtra("bounds", (Serializable) bounds);
                startActivity(intent);
                break;
        }
    }
}
