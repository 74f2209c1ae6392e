/*
 * Animatable 2D vector property holding either a static value, (1, 1) by default, or a keyframe
 * list. createAnimation wraps the keyframes in a Vector2DKeyframeAnimation.
 */
package com.norrinix;

import com.norrinix.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class ScaleProperty extends BaseAnimatableValue<Vector2D, Vector2D> {

    public ScaleProperty() {
        this(new Vector2D(1, 1));
    }

    public ScaleProperty(Vector2D value) {
        super(value);
    }

    public ScaleProperty(List<ContentModel<Vector2D>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Vector2D, Vector2D> createAnimation() {
        // Uses the keyframes field inherited from BaseAnimatableValue, whichever constructor was
        // used.
        return new Vector2DKeyframeAnimation(keyframes);
    }

}
