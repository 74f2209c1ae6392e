// Stand-in for the Glide 4 SimpleTarget that com.norrinix calls under its shaded name (see Glide):
// a target of a given size (original size by default) that only receives the resource.
package com.norrinix.thirdparty.glide.request.target;

public abstract class SimpleTarget<R> implements Target<R> {
    final int width;
    final int height;

    public SimpleTarget() {
        this(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    public SimpleTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The real Glide target that hands the loaded resource to this one. */
    public com.bumptech.glide.request.target.CustomTarget<R> real() {
        return new com.bumptech.glide.request.target.CustomTarget<R>(width, height) {
            @Override
            public void onResourceReady(R resource, com.bumptech.glide.request.transition.Transition<? super R> t) {
                // Passes a null transition, whereas Glide hands its targets the request's
                // Transition, so callers here must not rely on it.
                SimpleTarget.this.onResourceReady(resource, null);
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                SimpleTarget.this.onLoadFailed(errorDrawable);
            }
        };
    }

    /** The load failed; errorDrawable is the request's error placeholder, if any. */
    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
    }
}
