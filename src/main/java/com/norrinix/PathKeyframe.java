/*
 * A keyframe over PointF values that copies timing and values from another keyframe and builds an
 * android.graphics.Path from the start point to the end point through that keyframe's two control
 * points. The path stays null when either point is null or when both points are equal, so getPath
 * can return null.
 */
package com.norrinix;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * 路径关键帧
 */
public class PathKeyframe extends ContentModel<PointF> {

    public Path path;

    public PathKeyframe(LottieComposition composition, ContentModel<PointF> keyframes) {
        super(composition, keyframes.startValue, keyframes.endValue, keyframes.interpolator,
                keyframes.startFrame, keyframes.endFrame);

        // 是否两个点重叠
        boolean pointsEqual = this.endValue != null
                && this.startValue != null
                && this.startValue.equals(endValue.x, endValue.y);

        // 如果终点不为null且两点不重叠，那么根据值构造动画轨迹
        if (this.endValue != null && !pointsEqual) {
            // PointF.equals(x, y) compares exact float coordinates, so points that differ by any
            // amount still get a cubic path.
            path = PathUtils.buildCubicPath(this.startValue, this.endValue,
                    keyframes.pathCp1, keyframes.pathCp2);
        }
    }

    public Path getPath() {
        return path;
    }
}
