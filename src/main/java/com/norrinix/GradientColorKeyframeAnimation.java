/*
 * Interpolates gradient colors between keyframes into one GradientColor, sized from the first
 * keyframe's start value, and returns that same object each time, so a result changes on the next
 * getValue call.
 */
package com.norrinix;

import java.util.List;

public class GradientColorKeyframeAnimation extends KeyframeAnimator<GradientColor> {

  public final GradientColor gradientColor;

  public GradientColorKeyframeAnimation(List<ContentModel<GradientColor>> keyframes) {
    super(keyframes);
    GradientColor startColor = keyframes.get(0).startValue;
    // A null first start value gives zero colors.
    int numColors = startColor != null ? startColor.getColorCount() : 0;
    this.gradientColor = new GradientColor(new float[numColors], new int[numColors]);
  }

  @Override
  public GradientColor getValue(ContentModel<GradientColor> keyframe, float keyframeProgress) {
    gradientColor.lerpColors(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return gradientColor;
  }
}
