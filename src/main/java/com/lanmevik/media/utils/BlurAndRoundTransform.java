/*
 * transform runs three steps in fixed order: centre-crop, the optional blur, then the optional
 * rounding, each skipped when its radius is zero. The blur scales the crop down by SAMPLING, runs
 * boxBlur twice as a horizontal and a vertical pass over int pixel arrays, and scales the result
 * back up. Cache key, equals and hashCode all use both radii.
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
 * Glide transformation for the blurred backdrop behind an ad image: centre-crop to the target
 * size, blur, then round the corners. new BlurAndRoundTransform(context, cornerDp, blurRadius):
 * the corner radius is in dp (0 = square corners), the blur radius in pixels of a copy scaled down
 * by {@link #SAMPLING} (0 = no blur).
 */
public class BlurAndRoundTransform extends BitmapTransformation {

    private static final String ID = "com.lanmevik.media.utils.BlurAndRoundTransform";
    /**
     * Downscale factor: a 400×300 crop is blurred at 100×75, so a blur radius of 2 spans about 8
     * source pixels on each side.
     */
    static final int SAMPLING = 4;

    private final int cornerPx;
    private final int blurRadius;

    public BlurAndRoundTransform(Context context, int cornerDp, int blurRadius) {
        this.cornerPx = PandaUtils.dip2px(context, cornerDp);
        // A negative blur radius is turned into 0, which disables the blur.
        this.blurRadius = Math.max(0, blurRadius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (blurRadius > 0) {
            result = blur(result);
        }
        // Rounding comes after the blur so that the transparent corners are not averaged into the
        // image.
        if (cornerPx > 0) {
            result = TransformationUtils.roundedCorners(pool, result, cornerPx);
        }
        return result;
    }

    /**
     * Box blur (two passes each way) on a copy scaled down by SAMPLING, scaled back to size.
     */
    private Bitmap blur(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Math.max keeps images under 4 px wide or tall from asking for a zero-sized bitmap.
        int w = Math.max(1, width / SAMPLING);
        int h = Math.max(1, height / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        // Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels,
        // so after the loop the result is in pixels.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, w, h, blurRadius, true);
            boxBlur(buffer, pixels, w, h, blurRadius, false);
        }
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        // Scaling back up with filtering restores the size of the crop passed in.
        return Bitmap.createScaledBitmap(blurred, width, height, true);
    }

    /**
     * Averages each channel over 2 * radius + 1 pixels along a row (horizontal) or a column,
     * clamping at the edges.
     */
    static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            // The first window is summed around position 0, with indices outside the line clamped;
            // with radius 2 (window 5) the pixel at 0 is counted three times.
            for (int i = -radius; i <= radius; i++) {
                int c = in[index(line, clamp(i, length), w, horizontal)];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            // After writing position i, the pixel at i - radius leaves and the one at i + radius +
            // 1 enters. The sum therefore always covers the next position's window, and each line
            // costs its length whatever the radius.
            for (int i = 0; i < length; i++) {
                // Integer division truncates each channel average, which stays within 0 to 255, so
                // the channels repack without overlap.
                out[index(line, i, w, horizontal)] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int leaving = in[index(line, clamp(i - radius, length), w, horizontal)];
                int entering = in[index(line, clamp(i + radius + 1, length), w, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Row-major layout: horizontal walks along row line, vertical walks down column line.
        return horizontal ? line * w + i : i * w + line;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + cornerPx + "_" + blurRadius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlurAndRoundTransform)) {
            return false;
        }
        BlurAndRoundTransform other = (BlurAndRoundTransform) o;
        return other.cornerPx == cornerPx && other.blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + cornerPx) * 31 + blurRadius;
    }
}
