/*
 * Holds point keyframes for a size and builds a PointKeyframeAnimation over them when an animation
 * is requested.
 */
package com.norrinix;

import android.graphics.PointF;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class SizeValue extends AnimatableKeyframeValue<PointF, PointF> {

  public SizeValue(List<ContentModel<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(keyframes);
  }
}
