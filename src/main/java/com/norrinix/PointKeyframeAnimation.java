/*
 * Produces the point for a keyframe at a given progress, either from the value callback or by
 * interpolating linearly between the keyframe's start and end points.
 */
package com.norrinix;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimator<PointF> {
    /**
     * The same object is returned for every interpolated result, so callers must copy it before
     * the next getValue call.
     */
    public final PointF pointValue = new PointF();

    public PointKeyframeAnimation(List<ContentModel<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(ContentModel<PointF> keyframe, float keyframeProgress) {
        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;

        if (startPoint == null || endPoint == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            PointF value = valueCallback.updateValue(keyframe.startFrame, keyframe.endFrame,
                    startPoint, endPoint, keyframeProgress, getLinearProgress(), getProgress());

            // A null from the callback falls back to linear interpolation.
            if (value != null) {
                return value;
            }
        }

        // Interpolates each axis linearly: start (0,0), end (10,20) and progress 0.5 give (5,10).
        pointValue.set(startPoint.x + (endPoint.x - startPoint.x) * keyframeProgress,
                startPoint.y + (endPoint.y - startPoint.y) * keyframeProgress);
        return pointValue;
    }
}
