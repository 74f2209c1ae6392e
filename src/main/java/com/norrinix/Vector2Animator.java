/*
 * Keyframe animator for Vector2Value that does no interpolation: for any progress it returns the
 * current keyframe's start value, so the value jumps at each keyframe.
 */
package com.norrinix;

import java.util.List;

public class Vector2Animator extends KeyframeAnimator<Vector2Value> {

  public Vector2Animator(List<ContentModel<Vector2Value>> keyframes) {
    super(keyframes);
  }

  @Override public Vector2Value getValue(ContentModel<Vector2Value> keyframe, float keyframeProgress) {
    return (keyframe.startValue);
  }
}
