/*
 * Produces an Integer opacity for a keyframe at a given progress, for the KeyframeAnimator base
 * class.
 */
package com.norrinix;

import java.util.List;

public class OpacityKeyframeAnimation extends KeyframeAnimator<Integer> {

    public OpacityKeyframeAnimation(List<ContentModel<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getIntValue(ContentModel<Integer> keyframe, float keyframeProgress) {
        // Both ends are required even when valueHolder supplies the value.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // A non-null value from valueHolder wins. Otherwise the value falls back to
        // MiscUtils.lerpInt over the keyframe ends.
        if (valueHolder != null) {
            // The holder gets both frames, both values and three progress figures: the keyframe's
            // own, the interpolated one and the overall one.
            Integer value = valueHolder.updateValue(keyframe.startFrame, keyframe.endFrame,
                keyframe.startValue, keyframe.endValue, keyframeProgress, getInterpolatedProgress(),
                getOverallProgress());
            if (value != null) {
                return value;
            }
        }

        // keyframeProgress is used as given, because this method applies no interpolator of its
        // own.
        return MiscUtils.lerpInt(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }
}
