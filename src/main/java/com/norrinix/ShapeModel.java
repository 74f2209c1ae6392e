/*
 * Lets each shape model build its own content; ShapeGroupModel does this with a ContentGroup.
 */
package com.norrinix;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.model.layer.BaseLayer;

public interface ShapeModel {
    /**
     * Builds the drawable content for this shape inside the given layer.
     */
    ViewContent createContent(LottieDrawable lottieDrawable, BaseLayer layer);
}
