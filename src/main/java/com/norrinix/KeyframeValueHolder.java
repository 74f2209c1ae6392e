package com.norrinix;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Holds a value for a keyframe animation and notifies the animation when the value is changed.
 */
public class KeyframeValueHolder<T> {

    /**
     * One frame is reused by every updateValue call, so the frame passed to getValue is
     * overwritten on the next call and must not be kept.
     */
    public final Keyframe<T> tempFrame = new Keyframe<>();
    public BaseKeyframeAnimation<?, ?> animation;
    public T value = null;

    public KeyframeValueHolder() {}

    public KeyframeValueHolder(T initialValue) {
        this.value = initialValue;
    }

    /**
     * Ignores the keyframe and returns the fixed value. Subclasses override this to compute a
     * value from the frame.
     */
    public T getValue(Keyframe<T> keyframe) {
        return value;
    }

    /**
     * Calls notifyValueChanged() on the attached animation, if there is one. With none attached, only the stored
     * value changes.
     */
    public final void setValue(T value) {
        this.value = value;
        if (animation != null) {
            animation.notifyValueChanged();
        }
    }

    public final T updateValue(
            float startFrame,
            float endFrame,
            T startValue,
            T endValue,
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            float overallProgress) {
        return getValue(
                tempFrame.set(
                        startFrame,
                        endFrame,
                        startValue,
                        endValue,
                        linearKeyframeProgress,
                        interpolatedKeyframeProgress,
                        overallProgress));
    }

    public final void setAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
