/*
 * Keyframe animation over Float values that takes its in-between value from MiscUtils.lerpFloat,
 * given the start value, end value and progress; the constructors pass their values and the
 * optional interpolator to the base class.
 */
package com.norrinix;

import android.view.animation.Interpolator;

public class FloatKeyframe extends BaseInterpolatedKeyframeAnimation<Float> {
    public FloatKeyframe(Float startValue, Float endValue) {
        super(startValue, endValue);
    }

    public FloatKeyframe(Float startValue, Float endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    public Float interpolate(Float startValue, Float endValue, float progress) {
        return MiscUtils.lerpFloat(startValue, endValue, progress);
    }
}
