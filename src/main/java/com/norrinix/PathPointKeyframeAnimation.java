/*
 * Gives the point at a keyframe's progress along that keyframe's Path, for the KeyframeAnimator
 * base class. A value callback can replace the result; otherwise PathMeasure finds the position at
 * the matching distance. The measure and its keyframe are cached in fields, and the result is
 * written into one reused PointF, so calls on one instance share that state.
 */
package com.norrinix;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointKeyframeAnimation extends KeyframeAnimator<PointF> {
    /**
     * Reused output; its contents change on every call that reaches the path lookup.
     */
    public final PointF point = new PointF();
    /**
     * Scratch buffer that getPosTan fills with x and y.
     */
    public final float[] pointCoords = new float[2];

    public PathMeasure pathMeasure;
    /**
     * Compared by identity to tell whether pathMeasure still belongs to the current keyframe. Both
     * fields start null, so the first call with a path builds a measure.
     */
    public PathKeyframe lastKeyframe;

    public PathPointKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // The cast assumes every keyframe given to this animator is a PathKeyframe.
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;

        Path path = pathKeyframe.getPath();
        // Without a path, the keyframe's start value is returned unchanged.
        if (path == null) {
            return keyframe.startValue;
        }

        if (valueCallback != null) {
            PointF point = (PointF) valueCallback.updateValue(
                    pathKeyframe.startFrame, pathKeyframe.endFrame.floatValue(), pathKeyframe.startValue, pathKeyframe.endValue,
                    getLinearProgress(), keyframeProgress, getProgress()
            );
            if (point != null) {
                return point;
            }
        }

        // A new PathMeasure is built only when the keyframe changes, so repeated frames within one
        // keyframe reuse the measured path.
        if (lastKeyframe != pathKeyframe) {
            // forceClosed false measures the path as drawn, with no closing segment added.
            pathMeasure = new PathMeasure(path, false);
            lastKeyframe = pathKeyframe;
        }

        // Progress maps to distance along the path. Progress 0.25 on a path of length 200 gives
        // the point at distance 50.
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, pointCoords, null);
        // The same PointF is filled and returned on every call, so callers must copy it to keep a
        // value.
        point.set(pointCoords[0], pointCoords[1]);

        return point;
    }
}
