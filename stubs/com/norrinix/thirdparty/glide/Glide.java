// Stand-in for the Glide 4 entry point that com.norrinix calls under its shaded name (the shaded
// classes are not served): the shaded Glide classes hand each request on to the real Glide
// (com.bumptech.glide, in the build), mapping the listener, target and option types.
package com.norrinix.thirdparty.glide;

import android.content.Context;

public final class Glide {
    private final com.bumptech.glide.Glide real;

    private Glide(com.bumptech.glide.Glide real) {
        this.real = real;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(com.bumptech.glide.Glide.with(context));
    }

    public static Glide get(Context context) {
        return new Glide(com.bumptech.glide.Glide.get(context));
    }

    public void clearMemory() {
        real.clearMemory();
    }
}
