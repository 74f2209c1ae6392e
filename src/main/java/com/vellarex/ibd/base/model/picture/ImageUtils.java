/*
 * Decodes picture files in two passes: a bounds-only pass reads the size, then a sampled pass
 * decodes the pixels. Each pass opens the file afresh through decode, which turns any IOException
 * into null.
 */
package com.vellarex.ibd.base.model.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    private static final int MAX_SIDE = 2048;

    private ImageUtils() {
    }

    /**
     * Decodes a picture file, scaled down by powers of two so neither side exceeds 2048 px. A
     * missing or unreadable file gives null.
     */
    public static Bitmap getBitmap(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        // A file that is not a picture yields no positive size, so it ends here before the full
        // decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Example: for 5000 x 3000 the sample doubles to 2 (2500 is still above 2048) and then to
        // 4, so the bitmap is decoded at 1250 x 750.
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
