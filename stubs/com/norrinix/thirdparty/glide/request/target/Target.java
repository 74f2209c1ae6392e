// Stand-in for the Glide 4 Target that com.norrinix calls under its shaded name (see Glide).
package com.norrinix.thirdparty.glide.request.target;

import com.norrinix.thirdparty.glide.request.transition.Transition;

/**
 * Declares only onResourceReady, unlike Glide's Target, which also declares onLoadStarted,
 * onLoadFailed, onLoadCleared, getSize and request hooks.
 */
public interface Target<R> {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onResourceReady(R resource, Transition<? super R> transition);
}
