/*
 * Shows the image URLs from the imgUrls extra as full-screen pages, starting at the index extra.
 * Each page is a new ImageView filled through ImageLoaderUtil, and tapping any image finishes the
 * activity. A page-change listener, plus one direct call at start, keeps tv_index showing the
 * current position over the total.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

/**
 * Prop：全屏查看多张图片
 * imgUrls 为图片地址，index 为打开时显示的那张；左右滑动翻页，点击图片关闭。
 */
public class PhotoActivity extends BaseActivity {
    private String[] imgUrls;
    private TextView tvIndex;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_photo);
    }

    @Override
    public void init() {
        // imgUrls must be present, because getCount and showIndex both read its length.
        imgUrls = getIntent().getStringArrayExtra("imgUrls");
        // index defaults to 0 and is expected to lie between 0 and imgUrls.length - 1.
        int index = getIntent().getIntExtra("index", 0);
        tvIndex = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoActivity.this);
                ImageLoaderUtil.displayImage(PhotoActivity.this, imgUrls[position], imageView,
                        ImageLoaderUtil.getPhotoLargeImageOption());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                // Pages are added here and removed in destroyItem, so only the pages the ViewPager
                // keeps alive stay attached to the container.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // When index is 0 the current item does not change and no onPageSelected arrives, so the
        // label is also set directly.
        viewPager.setCurrentItem(index);
        showIndex(index);
    }

    /**
     * 显示“第几张/共几张”
     */
    private void showIndex(int position) {
        // position is zero-based, so page 0 of 5 images shows 1/5.
        tvIndex.setText((position + 1) + "/" + imgUrls.length);
    }
}
