/*
 * An animation with an empty keyframe list whose value comes from the callback passed to the
 * constructor. a ignores its keyframe and progress and returns g, which calls updateValue on e
 * with zeros, nulls and three e() results. b is fixed at 1f.
 */
package com.norrinix;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.Collections;

public class ValueCallbackKeyframeAnimation<K, A>
        extends BaseKeyframeAnimation<K, A> {
    public final FrameInfo<A> valueHolder = new FrameInfo<>();

    public ValueCallbackKeyframeAnimation(KeyframeValueHolder<A> callback) {
        // With no keyframes, a and g do not depend on any stored frame data.
        super(Collections.emptyList());
        setValueCallback(callback);
    }

    @Override public A a(AnimationKeyframe<K> keyFrame, float progress) {
        return g();
    }

    @Override public A g() {
        return e.
                updateValue(0, 0, null, null, e(), e(),
                        e());
    }

    // Overridden because the value callback might not be set
    @Override public void notifyValueChanged() {
        if (e != null) {
            super.notifyValueChanged();
        }
    }

    @Override public float b() {
        return 1f;
    }
}
