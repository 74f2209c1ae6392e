/*
 * Abstract base for keyframe animations whose keyframe values and animated output share one type
 * K.
 */
package com.norrinix;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public abstract class KeyframeAnimator<K> extends BaseKeyframeAnimation<K, K> {
    public KeyframeAnimator(List<? extends ContentModel<K>> keyframes) {
        super(keyframes);
    }
}
