/*
 * Integer value holder whose createAnimation turns its keyframe list into an
 * IntegerKeyframeAnimation.
 */
package com.norrinix;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

/**
 * Animatable integer value backed by a list of keyframes.
 */
public class IntegerKeyframeHolder extends BaseAnimatableValue<Integer, Integer> {

    public IntegerKeyframeHolder(List<ContentModel<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call builds a new animation over the same keyframe list.
        return new IntegerKeyframeAnimation(keyframes);
    }
}
