/*
 * Glide bitmap transformation that centre-crops to the requested size and then rounds the corners
 * by a radius fixed at construction. equals, hashCode and updateDiskCacheKey all depend on that
 * radius, so Glide can tell transforms with different radii apart in its memory and disk caches.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Prop：Glide 圆角变换
 * Centre-crops the loaded bitmap to the target size and rounds its corners by the given dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Fixed identity fed into hashCode and the disk cache key, keeping this transform's cached
     * results apart from other transformations.
     */
    private static final String ID = "com.quavovel.com.kindergartenapp.view.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converted to pixels once. Example: 8dp at density 3 gives radius 24.
        this.radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so the rounded corners fall on the final output edges.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same pixel radius are equal, so Glide can reuse cached results
        // between them.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Four big-endian bytes of the radius follow the ID, so every radius gets its own disk
        // cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
