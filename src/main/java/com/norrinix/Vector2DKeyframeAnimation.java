/*
 * Produces a Vector2D at a given progress within a keyframe, combining the start and end x and y
 * separately unless a value callback supplies the result.
 */
package com.norrinix;

import java.util.List;

public class Vector2DKeyframeAnimation extends KeyframeAnimator<Vector2D> {

    public Vector2DKeyframeAnimation(List<AnimationKeyframe<Vector2D>> keyframes) {
        super(keyframes);
    }

    @Override
    public Vector2D getValue(AnimationKeyframe<Vector2D> keyframe, float keyframeProgress) {
        Vector2D startValue;
        Vector2D endValue;
        // Both ends must be set; a keyframe missing either throws rather than returning a partial
        // vector.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        startValue = keyframe.startValue;
        endValue = keyframe.endValue;

        // Handle a callback if one is set.
        Vector2D v = null;
        // A non-null callback result replaces interpolation; a null result falls through to it.
        if (valueCallback != null && (v =
                valueCallback.updateValue(keyframe.startFrame, keyframe.endFrame.floatValue(), startValue,
                        endValue, keyframeProgress, getLinearProgress(), getInterpolatedProgress())) != null) {
            return v;
        }

        // Each call returns a new vector whose x and y are each derived from the matching start
        // and end coordinate with the same progress.
        return new Vector2D(InterpolationUtils.lerpFloat(startValue.getX(), endValue.getX(), keyframeProgress),
                InterpolationUtils.lerpFloat(startValue.getY(), endValue.getY(), keyframeProgress));
    }

}
