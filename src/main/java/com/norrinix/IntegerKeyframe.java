/*
 * Animates an Integer between a start and an end keyframe by handing both values and the progress
 * fraction to MiscUtils.lerpInt, with an optional Interpolator passed to the base class.
 */
package com.norrinix;

import android.view.animation.Interpolator;

public class IntegerKeyframe extends BaseInterpolatedKeyframeAnimation<Integer> {

  public IntegerKeyframe(Integer startValue, Integer endValue) {
    super(startValue, endValue);
  }

  public IntegerKeyframe(
      Integer startValue, Integer endValue, Interpolator interpolator) {
    super(startValue, endValue, interpolator);
  }

  @Override public Integer interpolate(
      Integer startValue, Integer endValue, float progress) {
    return MiscUtils.lerpInt(startValue, endValue, progress);
  }
}
