package com.norrinix.lottie.animation.keyframe;

/**
 * Stand-in for the shaded Lottie's keyframe animation: notifyValueChanged() tells it that a value callback's value
 * changed (no frames are computed here; the count of changes is kept).
 */
public class BaseKeyframeAnimation<K, A> {

    public int valueChanges;

    /**
     * Only counts here; Lottie notifies its listeners so the value is redrawn.
     */
    public void notifyValueChanged() {
        valueChanges++;
    }
}
