/*
 * Wraps Glide image loading: the static methods build RequestOptions with the app's placeholder
 * and error images, and displayImage applies one of them while loading a URL into an ImageView. An
 * instance keeps one Context so callers can load, pause and resume without passing it again.
 * Because each call goes through Glide.with(context), pause and resume only affect requests
 * started through that same context.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：图片加载（Glide）
 */
public class ImageLoaderUtil {
    private final Context context;

    private ImageLoaderUtil(Context context) {
        this.context = context;
    }

    public static ImageLoaderUtil getImageLoader(Context context) {
        return new ImageLoaderUtil(context);
    }

    /** 普通图片：加载中和失败时显示占位图 */
    public static RequestOptions getPhotoImageOption() {
        // Each call returns a new RequestOptions, so a caller that chains more settings onto it
        // does not change the options other callers get.
        return new RequestOptions().placeholder(R.mipmap.load_small).error(R.mipmap.load_small);
    }

    /** 头像 */
    public static RequestOptions getPhotoHeadImageOption() {
        return new RequestOptions().placeholder(R.mipmap.load_small_head).error(R.mipmap.load_small_head);
    }

    /** 大图：保持原图比例 */
    public static RequestOptions getPhotoLargeImageOption() {
        return new RequestOptions().placeholder(R.mipmap.load_small).error(R.mipmap.load_small).fitCenter();
    }

    public static void displayImage(Context context, String url, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public void displayImage(String url, ImageView imageView, RequestOptions options) {
        displayImage(context, url, imageView, options);
    }

    /** 列表滑动时暂停加载 */
    public void pause() {
        Glide.with(context).pauseRequests();
    }

    public void resume() {
        Glide.with(context).resumeRequests();
    }
}
