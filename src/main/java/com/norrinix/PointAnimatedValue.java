/*
 * Point holder whose getValue interpolates x and y between a keyframe's start and end at its
 * interpolated progress, then adds the offset from getOffset. By default the offset is the static
 * value, so its absence throws.
 */
package com.norrinix;

import android.graphics.PointF;

/**
 * Point value interpolated between keyframes and offset by the value from {@link #getOffset}.
 */
public class PointAnimatedValue extends KeyframeValueHolder<PointF> {
    /**
     * The same instance is returned by every getValue call, so a caller that keeps a result must
     * copy it.
     */
    public final PointF point = new PointF();

    public PointF getOffset(Keyframe<PointF> keyframe) {
        // Without a static value, and unless getOffset is overridden, this throws.
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , "
                    + "call setValue, or override getValue.");
        }
        return (PointF) value;
    }

    public PointAnimatedValue(PointF staticValue) {
        super(staticValue);
    }

    public PointAnimatedValue() {
        super();
    }

    @Override
    public final PointF getValue(Keyframe<PointF> keyframe) {
        point.set(MiscUtils.lerpFloat(keyframe.getStartValue().x, keyframe.getEndValue().x, keyframe.getInterpolatedProgress()),
                MiscUtils.lerpFloat(keyframe.getStartValue().y, keyframe.getEndValue().y, keyframe.getInterpolatedProgress()));
        PointF value = getOffset(keyframe);
        // An interpolated point (5, 10) with static value (1, 1) returns (6, 11).
        point.offset(value.x, value.y);
        return point;
    }
}
