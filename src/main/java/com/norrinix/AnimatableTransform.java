/*
 * Groups the seven properties of a layer transform (anchor point, position, scale, rotation,
 * opacity, start opacity and skew) into public final fields that are set once in the constructor.
 * The getters return those same field references. createAnimation passes the whole object to
 * TransformKeyframeAnimation, and createContent yields no view content.
 */
package com.norrinix;

import android.graphics.PointF;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.norrinix.lottie.model.layer.BaseLayer;

/**
 * Holds the animatable transform properties. createAnimation builds a new
 * TransformKeyframeAnimation from them on every call.
 */
public class AnimatableTransform implements ContentSource, ShapeModel {
    public final TransformModel anchorPoint;
    /**
     * Typed as the factory interface, so any AnimatableValueFactory<PointF, PointF> can be passed
     * in, not only a TransformModel.
     */
    public final AnimatableValueFactory<PointF, PointF> position;
    public final ScaleProperty scale;
    public final CornerValue rotation;
    public final OpacityProperty opacity;
    public final CornerValue startOpacity;
    public final CornerValue skew;

    @Override
    public ViewContent createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        // Returns null for every layer, so callers must handle a null ViewContent.
        return null;
    }

    public TransformKeyframeAnimation createAnimation() {
        return new TransformKeyframeAnimation(this);
    }

    /**
     * Defaults give each property a fresh empty model. The default position is a TransformModel.
     */
    public AnimatableTransform() {
        // Arguments follow the seven-argument order, so the two CornerValue instances after
        // OpacityProperty become startOpacity and skew.
        this(new TransformModel(), new TransformModel(),
                new ScaleProperty(), new CornerValue(), new OpacityProperty(),
                new CornerValue(), new CornerValue());
    }

    /**
     * Values are stored as given, with no null checks.
     */
    public AnimatableTransform(TransformModel anchorPoint, AnimatableValueFactory<PointF, PointF> position,
           ScaleProperty scale, CornerValue rotation, OpacityProperty opacity,
           CornerValue startOpacity, CornerValue skew) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.skew = skew;
    }

    public TransformModel getAnchorPoint() {
        return anchorPoint;
    }

    public CornerValue getSkew() {
        return skew;
    }

    public OpacityProperty getOpacity() {
        return opacity;
    }

    public AnimatableValueFactory<PointF, PointF> getPosition() {
        return position;
    }

    public CornerValue getRotation() {
        return rotation;
    }

    public ScaleProperty getScale() {
        return scale;
    }

    public CornerValue getStartOpacity() {
        return startOpacity;
    }
}
