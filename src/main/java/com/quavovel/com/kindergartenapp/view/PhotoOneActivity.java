/*
 * Shows one image full screen. BaseActivity's setContentView and init hooks set the layout, then
 * load the imgUrl intent extra with the large-photo option. A tap on the image finishes the
 * activity.
 */
package com.quavovel.com.kindergartenapp.view;

import android.view.View;
import android.widget.ImageView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

/**
 * Prop：全屏查看一张图片（imgUrl 为图片地址），点击关闭
 */
public class PhotoOneActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_photoone);
    }

    @Override
    public void init() {
        ImageView ivPhoto = findViewById(R.id.iv_photo);
        // A missing extra reaches the loader as null.
        ImageLoaderUtil.displayImage(this, getIntent().getStringExtra("imgUrl"), ivPhoto,
                ImageLoaderUtil.getPhotoLargeImageOption());
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
