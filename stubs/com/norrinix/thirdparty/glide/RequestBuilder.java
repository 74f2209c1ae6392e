// Stand-in for the Glide 4 RequestBuilder that com.norrinix calls under its shaded name (see
// Glide): builds the real request.
package com.norrinix.thirdparty.glide;

import android.widget.ImageView;

import com.norrinix.thirdparty.glide.load.DataSource;
import com.norrinix.thirdparty.glide.load.engine.DiskCacheStrategy;
import com.norrinix.thirdparty.glide.load.engine.GlideException;
import com.norrinix.thirdparty.glide.request.RequestListener;
import com.norrinix.thirdparty.glide.request.RequestOptions;
import com.norrinix.thirdparty.glide.request.target.SimpleTarget;

import java.util.concurrent.Future;

public class RequestBuilder<T> {
    private com.bumptech.glide.RequestBuilder<T> real;

    RequestBuilder(com.bumptech.glide.RequestBuilder<T> real) {
        this.real = real;
    }

    public RequestBuilder<T> load(Object model) {
        real = real.load(model);
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        real = real.apply(options.real);
        return this;
    }

    public RequestBuilder<T> fallback(int resourceId) {
        real = real.fallback(resourceId);
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        real = real.placeholder(resourceId);
        return this;
    }

    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        real = real.diskCacheStrategy(strategy.real);
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        real = real.listener(handOn(listener));
        return this;
    }

    public RequestBuilder<T> addListener(RequestListener<T> listener) {
        real = real.addListener(handOn(listener));
        return this;
    }

    public void into(ImageView view) {
        real.into(view);
    }

    public <Y extends SimpleTarget<T>> Y into(Y target) {
        real.into(target.real());
        return target;
    }

    public Future<T> submit() {
        return real.submit();
    }

    public void preload() {
        real.preload();
    }

    private static <T> com.bumptech.glide.request.RequestListener<T> handOn(final RequestListener<T> listener) {
        return new com.bumptech.glide.request.RequestListener<T>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target<T> target, boolean isFirstResource) {
                // Both callbacks hand the shaded listener null as the target, unlike Glide, which
                // passes the target being loaded into.
                return listener.onLoadFailed(GlideException.of(e), model, null, isFirstResource);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, com.bumptech.glide.request.target.Target<T> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, model, null, DataSource.of(dataSource), isFirstResource);
            }
        };
    }
}
