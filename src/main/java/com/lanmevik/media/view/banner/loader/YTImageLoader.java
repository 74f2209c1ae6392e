/*
 * Abstract hook that YTBanner.start() calls once per image to fill each page; subclasses choose
 * how the value is loaded.
 */
package com.lanmevik.media.view.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner image (as given to YTBanner.setImages) into its ImageView.
 */
public abstract class YTImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
