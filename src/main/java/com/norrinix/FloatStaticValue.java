/*
 * Float keyframe value holder whose result is the keyframe's interpolated value plus a fixed value
 * given at construction.
 */
package com.norrinix;

public class FloatStaticValue extends KeyframeValueHolder<Float> {
    public FloatStaticValue() {
    }

    public FloatStaticValue(Float value) {
        super(value);
    }

    public Float getStaticValue(Keyframe<Float> keyframe) {
        // Without a fixed value, getValue cannot compute a result, so it fails fast.
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
        }
        return value;
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe) {
        return MiscUtils.lerpFloat(keyframe.getStartValue(), keyframe.getEndValue(), keyframe.getProgress()) + getStaticValue(keyframe);
    }
}
