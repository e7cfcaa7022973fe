package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the (unserved) youth Banner 1.x library: the app subclasses this to put one
 * banner item into an ImageView (utils.BannerImageLoader).
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
