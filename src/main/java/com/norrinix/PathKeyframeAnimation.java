package com.norrinix;

import android.graphics.Path;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class PathKeyframeAnimation extends BaseAnimatableValue<ShapeData, Path> {
    public PathKeyframeAnimation(List<ContentModel<ShapeData>> contentModels) {
        super(contentModels);
    }

    /**
     * Each call makes a new ShapeKeyframeAnimation over the same keyframes, turning ShapeData
     * keyframes into Path output.
     */
    @Override public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
