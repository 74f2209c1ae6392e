/*
 * Wraps point keyframes and builds the matching animation for them, choosing the type from the
 * first keyframe.
 */
package com.norrinix;

import android.graphics.PointF;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.Collections;
import java.util.List;

public class TransformModel implements AnimatableValueFactory<PointF, PointF> {

    public final List<ContentModel<PointF>> keyframes;

    public TransformModel() {
        // By default there is one keyframe at (0, 0).
        keyframes = Collections.singletonList(new ContentModel<>(new PointF(0, 0)));
    }

    public TransformModel(List<ContentModel<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe decides the type, and an empty list throws
        // IndexOutOfBoundsException here.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        }
        return new PathPointKeyframeAnimation(keyframes);
    }
}
