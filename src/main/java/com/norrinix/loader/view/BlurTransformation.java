/*
 * Uses Glide's bitmap transformation hook to shrink the source by the sampling factor onto a
 * pooled ARGB_8888 bitmap. It then runs two box-blur passes over that bitmap's pixel array, rows
 * first and then columns, and writes the pixels back. The cache key includes radius and sampling,
 * so different settings are cached apart.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an ad image for the background behind it: the image is scaled down by sampling, then
 * box-blurred with the given radius (horizontal and vertical passes).
 */
public class BlurTransformation extends BitmapTransformation {
    public final int radius;
    public final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling below 1 becomes 1, which keeps the divisions in transform away from zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output size depends only on the source size and the sampling, and is never below
        // 1x1; for example, 1000x600 with sampling 4 gives 250x150.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling fits the whole source into the smaller bitmap, and the
        // filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius shrinks with the image but stays at least 1; radius 25 with sampling 4 gives
        // 6.
        int r = Math.max(1, radius / sampling);
        boxBlur(pixels, width, height, r, true);
        boxBlur(pixels, width, height, r, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void boxBlur(int[] px, int w, int h, int r, boolean horizontal) {
        // Results go to a separate buffer so that every average in a pass reads unblurred values.
        // Near an edge the window is cut off and n counts only the pixels inside it; for example,
        // r 2 at i 0 averages 3 pixels.
        int[] out = new int[px.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, red = 0, g = 0, b = 0;
                int n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = horizontal ? px[line * w + k] : px[k * w + line];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                out[idx] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        System.arraycopy(out, 0, px, 0, px.length);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation" + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
