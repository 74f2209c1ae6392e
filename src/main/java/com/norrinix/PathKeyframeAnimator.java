/*
 * Wraps a list of Vector2Value keyframes and turns them into an AnimatableShape when
 * createAnimation is called.
 */
package com.norrinix;

import java.util.List;

/**
 * 关键帧动画，根据关键帧列表创建AnimatableShape
 */
public class PathKeyframeAnimator extends BaseAnimatableValue<Vector2Value, Vector2Value> {

    public PathKeyframeAnimator(List<ContentModel<Vector2Value>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimatableShape createAnimation() {
        return new AnimatableShape(keyframes);
    }

}
