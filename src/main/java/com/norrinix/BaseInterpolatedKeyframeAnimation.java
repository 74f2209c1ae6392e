/*
 * Produces a keyframe value by passing a value read from the keyframe through an interpolator. A
 * subclass then blends the fixed start and end values at the resulting fraction.
 */
package com.norrinix;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class BaseInterpolatedKeyframeAnimation<T> extends KeyframeValueHolder<T> {
  public final T endValue;
  public final T startValue;
  public final Interpolator interpolator;

  public BaseInterpolatedKeyframeAnimation(T startValue, T endValue) {
    // With the default LinearInterpolator, the fraction reaches interpolate unchanged.
    this(startValue, endValue, new LinearInterpolator());
  }

  public BaseInterpolatedKeyframeAnimation(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }

  public abstract T interpolate(T startValue, T endValue, float percentage);

  @Override
  public T getValue(Keyframe<T> keyframe) {
    // The keyframe supplies only the interpolator input, so every keyframe blends the same start
    // and end pair.
    float linearInterpolation = interpolator.getInterpolation(keyframe.e());
    return interpolate(startValue, endValue, linearInterpolation);
  }

}
