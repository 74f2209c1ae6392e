/*
 * Static helpers for android.graphics paths and matrices: building a line or cubic between two
 * points, trimming a path to a fractional range with an offset, estimating a matrix's scale,
 * caching display density, hashing four floats, and comparing three-part versions. The trim and
 * scale methods share static scratch objects (sPathMeasure, sSegmentPath, sTempPath,
 * sMatrixPoints), and each call overwrites what the previous call left in them.
 */
package com.norrinix;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.io.Closeable;

/**
 * 跟 Path 相关的工具类.
 */
public final class PathUtils {

    public static final int LARGE_LIMIT = 1000000000;

    /**
     * These scratch objects are reused by every trim and scale call. Each call resets or refills
     * them before reading them.
     */
    public static final PathMeasure sPathMeasure = new PathMeasure();
    public static final Path sSegmentPath = new Path();
    public static final Path sTempPath = new Path();
    public static final float[] sMatrixPoints = new float[4];
    public static final float SQRT_2 = (float) Math.sqrt(2);

    /**
     * The control points are offsets, not absolute points. For example, start (0,0), end (10,0),
     * in (2,3) and out (-2,3) give absolute controls at (2,3) and (8,3). If either control is
     * null, or both are zero length, the result is a straight line.
     */
    public static Path buildCubicPath(PointF start, PointF end, PointF inControl,
                                      PointF outControl) {
        Path cubicPath = new Path();
        cubicPath.moveTo(start.x, start.y);
        if (inControl == null || outControl == null ||
                (inControl.length() == 0 && outControl.length() == 0)) {
            cubicPath.lineTo(end.x, end.y);
        } else {
            cubicPath.cubicTo(start.x + inControl.x, start.y + inControl.y,
                    end.x + outControl.x, end.y + outControl.y,
                    end.x, end.y);
        }
        return cubicPath;
    }

    /**
     * A RuntimeException from close is rethrown, and every other exception is swallowed. A null
     * argument does nothing.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }

        try {
            c.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /**
     * 将点 (0, 0) 与 (√2, √2) 经矩阵变换后求距离，再除以 2，得到矩阵的近似缩放比例
     */
    public static float getMatrixScale(Matrix matrix) {
        sMatrixPoints[0] = 0;
        sMatrixPoints[1] = 0;
        sMatrixPoints[2] = SQRT_2;
        sMatrixPoints[3] = SQRT_2;
        // Mapping both points and taking their difference cancels any translation. For example, a
        // uniform scale of 3 sends (√2,√2) to (3√2,3√2); the distance is 6, and 6 / 2 gives 3.
        matrix.mapPoints(sMatrixPoints);
        return (float) Math.hypot(sMatrixPoints[2] - sMatrixPoints[0],
                sMatrixPoints[3] - sMatrixPoints[1]) / 2f;
    }

    public static void applyTrimPath(Path path, TrimPathProperties trimPathProperties) {
        if (trimPathProperties == null) {
            return;
        }
        // Start and end are given as percentages and offset as degrees; all three are turned into
        // fractions of the path. For example, 25, 75 and 90 become 0.25, 0.75 and 0.25.
        float start = ((Float) trimPathProperties.getStart().getValue()) / 100f;
        float end = ((Float) trimPathProperties.getEnd().getValue()) / 100f;
        float offset = ((Float) trimPathProperties.getOffset().getValue()) / 360f;

        applyTrimPathValues(path, start, end, offset);
    }

    public static void applyTrimPathValues(Path path, float start, float end, float offset) {
        TraceLogger.beginSection("applyTrimPathIfNeeded");
        sPathMeasure.setPath(path, false);
        // pathLength 表示路径长度
        float pathLength = sPathMeasure.getLength();
        // This exact pair of values returns with the path unchanged.
        if (start == 1f && end == 0f) {
            TraceLogger.endSection("applyTrimPathIfNeeded");
            return;
        }
        // Paths shorter than 1 unit, and trims spanning within 0.01 of the full length (such as 0
        // to 1), are left unchanged.
        if (pathLength < 1f || Math.abs(end - start - 1) < 0.01) {
            TraceLogger.endSection("applyTrimPathIfNeeded");
            return;
        }

        // 将百分数的值换算成绝对值
        start = pathLength * start;
        end = pathLength * end;

        // 取得起始位置的最小值和最大值
        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);

        float offsetValue = offset * pathLength;

        newStart += offsetValue;
        newEnd += offsetValue;

        // If the trim path has rotated around the path, we want to shift it back into range.
        // 由于套用了 offset，因此要对起始值和结束值进行修正
        if (newStart >= pathLength && newEnd >= pathLength) {
            newStart = MiscUtils.floorDivFloat(newStart, pathLength);
            newEnd = MiscUtils.floorDivFloat(newEnd, pathLength);
        }
        if (newStart < 0) {
            newStart = MiscUtils.floorDivFloat(newStart, pathLength);
        }
        if (newEnd < 0) {
            newEnd = MiscUtils.floorDivFloat(newEnd, pathLength);
        }

        // Equal ends after the offset leave nothing to draw, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            TraceLogger.endSection("applyTrimPathIfNeeded");
            return;
        }

        // An inverted range is moved back by one full length. The start then goes negative, and
        // the second branch below appends the tail of the path.
        if (newStart >= newEnd) {
            newStart -= pathLength;
        }

        sSegmentPath.reset();
        // For example, with length 200, start 0.25, end 0.75 and offset 0.5, the range becomes 150
        // to 250. This call takes 150 to 200, and the branch below adds 0 to 50.
        sPathMeasure.getSegment(newStart, newEnd, sSegmentPath, true);

        // 区间跨过路径终点时，补上绕回的那一段
        if (newEnd > pathLength) {
            sTempPath.reset();
            // 取第二阶段区间的路径
            sPathMeasure.getSegment(0, newEnd % pathLength, sTempPath, true);
            sSegmentPath.addPath(sTempPath);
        } else if (newStart < 0) {
            sTempPath.reset();
            // 取第一阶段区间的路径
            sPathMeasure.getSegment(newStart + pathLength, pathLength, sTempPath, true);
            sSegmentPath.addPath(sTempPath);
        }
        path.set(sSegmentPath);

        TraceLogger.endSection("applyTrimPathIfNeeded");
    }

    public static float sDensity = -1;

    public static float getDisplayDensity() {
        // -1 marks "not read yet". The density is read once from the system resources and then
        // reused.
        if (sDensity == -1) {
            sDensity =
                    Resources.getSystem().getDisplayMetrics().density;
        }
        return sDensity;
    }

    public static int hashFloats(float v1, float v2, float v3, float v4) {
        // Zero components are skipped, so (0,0,0,0) gives 17. For example, (1,2,0,0) gives 527 and
        // then 32674, and (1,0,2,0) gives the same value. Each float-to-int cast clamps at the int
        // range.
        int result = v1 != 0 ? (int) (17 * 31 * v1) : 17;
        if (v2 != 0) {
            result = (int) (result * 31 * v2);
        }
        if (v3 != 0) {
            result = (int) (result * 31 * v3);
        }
        if (v4 != 0) {
            result = (int) (result * 31 * v4);
        }
        return result;
    }

    /**
     * Compares major, then minor, then patch. For example, 1.2.3 against 1.2.0 is true, and 1.1.9
     * against 1.2.0 is false; equal versions count as at least.
     */
    public static boolean isAtLeast(int major, int minor, int patch,
                                    int compareMajor, int compareMinor, int comparePatch) {
        if (major < compareMajor) {
            return false;
        } else if (major > compareMajor) {
            return true;
        }
        // majors are equal
        if (minor < compareMinor) {
            return false;
        } else if (minor > compareMinor) {
            return true;
        }
        return patch >= comparePatch;
    }
}
