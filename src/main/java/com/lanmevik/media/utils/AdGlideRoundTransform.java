/*
 * Glide BitmapTransformation whose only setting is the corner radius, converted once from dp to
 * pixels. transform crops, then rounds, and the cache key, equals and hashCode all depend on that
 * pixel radius alone.
 */
package com.lanmevik.media.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation for ad images: centre-crop to the target size, then round the corners by
 * a radius given in dp.
 */
public class AdGlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.lanmevik.media.utils.AdGlideRoundTransform";

    private final int radiusPx;

    public AdGlideRoundTransform(Context context, int radiusDp) {
        // Converted at construction, so the same dp value gives different pixel radii on screens
        // of different density.
        this.radiusPx = PandaUtils.dip2px(context, radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A radius of zero or less skips rounding and returns the centre-cropped bitmap.
        if (radiusPx <= 0) {
            return cropped;
        }
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must change whenever equals would; a radius of 12 px hashes the ID followed by 12.
        messageDigest.update((ID + radiusPx).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdGlideRoundTransform && ((AdGlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }
}
