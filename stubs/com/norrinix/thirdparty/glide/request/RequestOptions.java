// Stand-in for the Glide 4 RequestOptions that com.norrinix calls under its shaded name (see
// Glide): holds the real options.
package com.norrinix.thirdparty.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.norrinix.thirdparty.glide.Priority;
import com.norrinix.thirdparty.glide.load.engine.DiskCacheStrategy;

/**
 * Unlike Glide's RequestOptions, this stub offers only these five options, each passed on to the
 * real options held in real.
 */
public class RequestOptions {
    public com.bumptech.glide.request.RequestOptions real = new com.bumptech.glide.request.RequestOptions();

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        RequestOptions options = new RequestOptions();
        options.real = com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation);
        return options;
    }

    public RequestOptions fitCenter() {
        real = real.fitCenter();
        return this;
    }

    public RequestOptions priority(Priority priority) {
        real = real.priority(com.bumptech.glide.Priority.valueOf(priority.name()));
        return this;
    }

    public RequestOptions override(int width, int height) {
        real = real.override(width, height);
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        real = real.diskCacheStrategy(strategy.real);
        return this;
    }
}
