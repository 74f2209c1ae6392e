// Stand-in for the Glide 4 RequestManager that com.norrinix calls under its shaded name (see Glide).
package com.norrinix.thirdparty.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class RequestManager {
    private final com.bumptech.glide.RequestManager real;

    RequestManager(com.bumptech.glide.RequestManager real) {
        this.real = real;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(real.asBitmap());
    }

    public RequestBuilder<File> asFile() {
        return new RequestBuilder<>(real.asFile());
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(real.asDrawable()).load(model);
    }
}
