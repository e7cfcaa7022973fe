/*
 * Lets the banner widget load each item by casting it to SchoolAdress and passing its name to the
 * shared image loader with large-photo options.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    /**
     * Any item that is not a SchoolAdress throws ClassCastException, and a null item throws
     * NullPointerException at getName.
     */
    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        // Banner items are SchoolAdress entries whose name holds the image URL
        ImageLoaderUtil.getImageLoader(context).displayImage(((SchoolAdress) o).getName(),
                imageView, ImageLoaderUtil.getPhotoLargeImageOption());
    }
}
