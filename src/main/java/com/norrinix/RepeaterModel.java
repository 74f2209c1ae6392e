/*
 * Immutable shape model that holds a name, start and end corner values and an offset transform;
 * createContent hands it, along with the drawable and layer, to a new RepeaterContent.
 */
package com.norrinix;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.animation.content.RepeaterContent;
import com.norrinix.lottie.model.layer.BaseLayer;

public class RepeaterModel implements ShapeModel {
    public final String name;
    public final CornerValue start;
    public final CornerValue end;
    public final AnimatableTransform offset;
    public RepeaterModel(String name, CornerValue start, CornerValue end,
                         AnimatableTransform offset )
    {
        this.name = name;
        this.start= start;
        this.end = end;
        this.offset = offset;
    }

    public CornerValue getStart() {
        return start;
    }

    public String getName() {
        return name;
    }

    public CornerValue getEnd() {
        return end;
    }

    public AnimatableTransform getOffset() {
        return offset;
    }

    @Override
    public ViewContent createContent(LottieDrawable drawable, BaseLayer layer) {
        // Each call builds a new content object that is given this model, so one model can back
        // several layers.
        return new RepeaterContent(drawable, layer, this);
    }
}
