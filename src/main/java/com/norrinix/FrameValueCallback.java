package com.norrinix;

/**
 * Supplies a value for a frame, computed from that frame's keyframe information.
 */
public interface FrameValueCallback<T> {
  /**
   * @param frameInfo Provides information about the current frame.
   * @return Updated frame value.
   */
  T getValue(Keyframe<T> frameInfo);
}
