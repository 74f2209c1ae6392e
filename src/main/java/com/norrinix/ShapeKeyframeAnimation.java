/*
 * Turns shape keyframes into Paths for a keyframe animation. Each value is the start and end
 * shapes interpolated at the keyframe's progress and then filled into a Path.
 */
package com.norrinix;

import android.graphics.Path;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

/**
 * The internal path is reused for every returned value.
 */
public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
    /**
     * Scratch shape reused by every getValue call, in the same way as path.
     */
    public final ShapeData shapeData = new ShapeData();
    public final Path path = new Path();

    public ShapeKeyframeAnimation(List<ContentModel<ShapeData>> keyframes) {
        super(keyframes);
    }

    /**
     * The result is written into the shared path, so the next call overwrites the Path returned
     * here. Callers that keep a shape must copy it.
     */
    @Override
    public Path getValue(ContentModel<ShapeData> keyframe, float keyframeProgress) {
        ShapeData shape1 = keyframe.startValue;
        ShapeData shape2 = keyframe.endValue;
        shapeData.interpolateBetween(shape1, shape2, keyframeProgress);
        MiscUtils.fillPath(shapeData, path);
        return path;
    }
}
