/*
 * Static helpers for drawing and animation math: building an android Path from shape data,
 * collecting matching key paths, clamping, floor division and modulo, linear interpolation, range
 * checks and point addition.
 */
package com.norrinix;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class MiscUtils {

    // 将形状数据转换为路径，必要时闭合
    public static void fillPath(ShapeData shapeData, Path fillPath) {
        // Reset first, so the caller's Path is fully overwritten; currentPoint tracks the end of
        // the previous segment.
        fillPath.reset();
        PointF shapePoint = shapeData.getInitialPoint();
        fillPath.moveTo(shapePoint.x, shapePoint.y);
        PointF currentPoint = new PointF(shapePoint.x, shapePoint.y);
        for (int i = 0; i < shapeData.getCurves().size(); i++) {
            BezierPoints bezierPoints = (BezierPoints) shapeData.getCurves().get(i);
            // 控制点与起点、终点重合时直接画直线
            if (!bezierPoints.getVertex().equals(currentPoint) || !bezierPoints.getInControl().equals(bezierPoints.getOutControl())) {
                fillPath.cubicTo(bezierPoints.getVertex().x, bezierPoints.getVertex().y, bezierPoints.getInControl().x,
                        bezierPoints.getInControl().y, bezierPoints.getOutControl().x, bezierPoints.getOutControl().y);
            } else {
                fillPath.lineTo(bezierPoints.getOutControl().x, bezierPoints.getOutControl().y);
            }
            currentPoint.set(bezierPoints.getOutControl().x, bezierPoints.getOutControl().y);
        }

        // Close the shape again if necessary.
        if (shapeData.isClosed()) {
            fillPath.close();
        }

    }

    public static void addIfMatches(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath,
                                    ShapeContentElement content) {
        // Adds currentPartialKeyPath, extended with the content's name and resolved to content,
        // but only when keyPath fully matches that name at this depth.
        if (keyPath.matchesFully(content.getName(), depth)) {
            accumulator.add(
                    currentPartialKeyPath
                            .addKey(content.getName())
                            .withResolvedElement(content));
        }
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Truncates both floats toward zero and returns their floor modulo, not a quotient: (-7.5,
     * 3.2) becomes (-7, 3), which gives 2.
     */
    public static int floorDivFloat(float v1, float v2) {
        int v1Int = (int) v1;
        int v2Int = (int) v2;
        return floorMod(v1Int,v2Int);
    }

    //除法向下取整
    public static int floorDiv(int x, int y) {
        // Java division truncates toward zero, so -7 / 2 gives -3; the signs differ and -3 * 2 is
        // not -7, so r drops to -4.
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if (((x ^ y) < 0) && (r * y != x)) {
            r--;
        }
        return r;
    }

    public static int floorMod(int x, int y) {
        // The result takes the sign of y: floorMod(-7, 2) is -7 - (-4 * 2) = 1.
        return x - floorDiv(x, y) * y;
    }

    public static float lerpFloat(float a, float b, float percentage) {  //线性插值法求值 （a,b为定值，根据percentage的变化求出对应值
        return a + percentage * (b - a);
    }

    public static double lerpDouble(double a, double b, double percentage) {
        return a + percentage * (b - a);
    }

    public static int lerpInt(int a, int b, float percentage) {
        // The cast truncates toward zero, so lerpInt(0, 10, 0.55f) gives 5.
        return (int) (a + percentage * (b - a));
    }

    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    // 在PointF上做了数据的运算
    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }
}
