/*
 * Contract for objects that can produce a keyframe animation on demand.
 */
package com.norrinix;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValueFactory<K, A> {
  /** Create an animation. */
  BaseKeyframeAnimation<K, A> createAnimation();
}
