package com.norrinix;

import android.graphics.Path;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class PathKeyframeAnimation extends BaseAnimatableValue<Shape3, Path> {
    public PathKeyframeAnimation(List<ContentModel<Shape3>> contentModels) {
        super(contentModels);
    }

    /**
     * Each call makes a new ShapeKeyframeAnimation over the same keyframes, turning Shape3
     * keyframes into Path output.
     */
    @Override public BaseKeyframeAnimation<Shape3, Path> createAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
