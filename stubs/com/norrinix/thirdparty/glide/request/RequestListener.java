// Stand-in for the Glide 4 RequestListener that com.norrinix calls under its shaded name (see
// Glide). The target handed on is null: the callers only pass it through.
package com.norrinix.thirdparty.glide.request;

import com.norrinix.thirdparty.glide.load.DataSource;
import com.norrinix.thirdparty.glide.load.engine.GlideException;
import com.norrinix.thirdparty.glide.request.target.Target;

public interface RequestListener<R> {
    boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
