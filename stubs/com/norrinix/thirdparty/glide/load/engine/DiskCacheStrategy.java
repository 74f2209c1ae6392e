// Stand-in for the Glide 4 DiskCacheStrategy that com.norrinix calls under its shaded name (see
// Glide): the same strategies, by name.
package com.norrinix.thirdparty.glide.load.engine;

/**
 * Unlike Glide's abstract class, this stub has no cacheability methods; it only wraps the real
 * strategy in real.
 */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);

    public final com.bumptech.glide.load.engine.DiskCacheStrategy real;

    private DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy real) {
        this.real = real;
    }
}
