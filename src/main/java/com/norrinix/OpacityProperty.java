/*
 * An animatable integer opacity value. It is built from keyframes, or the no-argument constructor
 * passes 100 to the base class. createAnimation wraps the keyframes in an
 * OpacityKeyframeAnimation.
 */
package com.norrinix;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class OpacityProperty extends BaseAnimatableValue<Integer, Integer> {
    public OpacityProperty(List<ContentModel<Integer>> keyframes) {
        super(keyframes);
    }

    public OpacityProperty() {
        super(100);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new OpacityKeyframeAnimation(keyframes);
    }
}
