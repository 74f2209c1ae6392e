/*
 * Draws a stroke whose shader is a linear or radial gradient, driven by three keyframe animations
 * that the constructor creates from StrokeData and hands to the layer: one for the colors, one for
 * the start point and one for the end point. Each draw first calls a(boundsRect, parentMatrix),
 * then picks a builder by gradientType, sets the resulting shader on i and lets the base class
 * draw. Built gradients are kept in two LongSparseArray caches keyed by computeCacheHash, so
 * frames whose quantized animation values match reuse one shader instead of allocating a new one.
 */
package com.norrinix;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.animation.content.BaseStrokeContent;
import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.norrinix.lottie.model.content.GradientType;
import com.norrinix.lottie.model.layer.BaseLayer;
import com.norrinix.thirdparty.support.v4.util.LongSparseArray;

/**
 * Stroke content with a gradient color.
 */
public class GradientStrokeContent extends BaseStrokeContent {
  /**
   * Milliseconds of animation per gradient cache step.
   */
  public static final int CACHE_STEPS_MS = 32;

  public final String name;
  public final GradientType gradientType;
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final RectF boundsRect = new RectF();
  public final int cacheSteps;

  public final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;

  public GradientStrokeContent(final LottieDrawable lottieDrawable, BaseLayer layer,
      StrokeData strokeData) {
    super(lottieDrawable, layer, strokeData.getCapType().toPaintCap(), strokeData.getJoinType()
        .toPaintJoin(), strokeData.getMiterLimit(), strokeData.getOpacity(), strokeData.getWidth(),
        strokeData.getLineDashPattern(), strokeData.getDashOffset());
    this.name = strokeData.getName();
    this.gradientType = strokeData.getGradientType();
    // cacheSteps is f().c() divided by CACHE_STEPS_MS and truncated: a value of 1000 gives 31.25,
    // stored as 31. A value below 32 gives 0, which makes every hash 17 and so leaves one cache
    // entry per gradient type.
    this.cacheSteps = (int) (lottieDrawable.f().c() / (float) CACHE_STEPS_MS);

    colorAnimation = strokeData.getGradientColor().createAnimation();
    colorAnimation.a(this);
    layer.a(colorAnimation);
    startPointAnimation = strokeData.getStartPoint()
        .createAnimation();
    startPointAnimation.a(this);
    layer.a(startPointAnimation);
    endPointAnimation = strokeData.getEndPoint().createAnimation();
    endPointAnimation.a(this);
    layer.a(endPointAnimation);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override public void a(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Comes before the shader is chosen, since both gradient builders read boundsRect.
    a(boundsRect, parentMatrix);

    if (gradientType == GradientType.Linear) {
      i.setShader(getLinearGradient());
    } else {
      i.setShader(getRadialGradient());
    }

    super.a(canvas, parentMatrix, parentAlpha);
  }

  /**
   * Each value from e() is scaled by cacheSteps and rounded, and each nonzero result multiplies
   * into the hash. With cacheSteps 31 and values 0.5, 0 and 1, start rounds 15.5 to 16, end is 0
   * and skipped, and color is 31. That gives 17*31*16 = 8432, then 8432*31*31 = 8103152.
   */
  private int computeCacheHash() {
    int startPointProgress = Math.round(startPointAnimation.e() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.e() * cacheSteps);
    int colorProgress = Math.round(colorAnimation.e() * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  private LinearGradient getLinearGradient() {
    int hash = computeCacheHash();
    LinearGradient gradient = linearGradientCache.get(hash);
    if (gradient != null) return gradient;

    PointF startPoint = startPointAnimation.g();
    PointF endPoint = endPointAnimation.g();
    GradientColor gradientColor = colorAnimation.g();
    int[] colors = gradientColor.getColors();
    float[] positions = gradientColor.getPositions();
    final RectF bounds = boundsRect;
    // Points are offsets from the center of boundsRect, truncated to int; with left 0, width 100
    // and start.x -50, x0 = 0 + 50 - 50 = 0.
    int x0 = (int) (bounds.left + (bounds.width() / 2f) + startPoint.x);
    int y0 = (int) (bounds.top + (bounds.height() / 2f) + startPoint.y);
    int x1 = (int) (bounds.left + (bounds.width() / 2f) + endPoint.x);
    int y1 = (int) (bounds.top + (bounds.height() / 2f) + endPoint.y);
    gradient = new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP);
    linearGradientCache.put(hash, gradient);

    return gradient;
  }

  private RadialGradient getRadialGradient() {
    int hash = computeCacheHash();
    RadialGradient gradient = radialGradientCache.get(hash);
    if (gradient != null) return gradient;

    PointF startPoint = startPointAnimation.g();
    PointF endPoint = endPointAnimation.g();
    GradientColor gradientColor = colorAnimation.g();
    int[] colors = gradientColor.getColors();
    float[] positions = gradientColor.getPositions();

    final RectF bounds = boundsRect;
    int x0 = (int) (bounds.left + (bounds.width() / 2f) + startPoint.x);
    int y0 = (int) (bounds.top + (bounds.height() / 2f) + startPoint.y);
    int x1 = (int) (bounds.left + (bounds.width() / 2f) + endPoint.x);
    int y1 = (int) (bounds.top + (bounds.height() / 2f) + endPoint.y);
    // The radial gradient is centered on the start point, with a radius equal to the distance to
    // the end point; start (0,0) and end (30,40) give r = 50.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);
    gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(hash, gradient);

    return gradient;
  }
}
