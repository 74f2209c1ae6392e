/*
 * Produces the integer value of an animation at a point inside one keyframe. Both start and end
 * values must be present, or an IllegalStateException is thrown. A registered value callback may
 * supply the result; otherwise ColorUtils.blendColor combines the two ends at the given keyframe
 * progress.
 */
package com.norrinix;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimator<Integer> {
    public IntegerKeyframeAnimation(List<ContentModel<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(ContentModel<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        int startValue = keyframe.startValue;
        int endValue = keyframe.endValue;

        // The callback receives the frame range, both end values, the progress passed in, the
        // linear keyframe progress and the overall progress.
        if (valueCallback != null) {
            Integer value = valueCallback.updateValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    startValue,
                    endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
                    getProgress());
            // A null from the callback means no override, so control falls through to the blend.
            if (value != null) {
                return value;
            }
        }

        return ColorUtils.blendColor(keyframeProgress, startValue, endValue);
    }
}
