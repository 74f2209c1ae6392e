/*
 * Produces a keyframe's float value at a given progress. A registered value callback gets the
 * first say, and otherwise the value is interpolated between the keyframe's start and end values.
 */
package com.norrinix;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimator<Float> {
    public FloatKeyframeAnimation(List<ContentModel<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(ContentModel<Float> keyframe, float keyframeProgress) {
        // Both ends are required because both the callback and the interpolation use them.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Float value = valueCallback.updateValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getInterpolatedProgress());
            // A null result from the callback falls back to interpolation.
            if (value != null) {
                return value;
            }
        }

        return MiscUtils.lerpFloat(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }
}
