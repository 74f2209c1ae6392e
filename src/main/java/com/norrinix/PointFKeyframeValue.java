/*
 * Blends the start and end points one axis at a time using MiscUtils.lerpFloat at the given
 * progress, and writes the result into a single reused PointF.
 */
package com.norrinix;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class PointFKeyframeValue extends BaseInterpolatedKeyframeAnimation<PointF> {

    /**
     * Every interpolate call overwrites this one object. A caller that needs to keep a value must
     * copy it before the next call.
     */
    public final PointF result= new PointF();

    public PointFKeyframeValue(PointF startValue, PointF endValue) {
        super(startValue, endValue);
    }

    public PointFKeyframeValue(PointF startValue, PointF endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override public PointF interpolate(PointF startValue, PointF endValue, float progress) {
        result.set(
                MiscUtils.lerpFloat(startValue.x, endValue.x, progress),
                MiscUtils.lerpFloat(startValue.y, endValue.y, progress));
        return result;
    }
}
