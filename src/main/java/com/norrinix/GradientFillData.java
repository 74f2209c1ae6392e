/*
 * Immutable description of a gradient fill shape: its name, linear or radial type, path fill rule,
 * animated colours, opacity, start and end points, and highlight length and angle. The constructor
 * sets every field once and the getters read them back. createContent turns the model into a
 * GradientFillContent that draws it for a given Lottie drawable and layer.
 */
package com.norrinix;

import android.graphics.Path;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.animation.content.GradientFillContent;
import com.norrinix.lottie.model.content.GradientType;
import com.norrinix.lottie.model.layer.BaseLayer;

public class GradientFillData implements ContentModel {

    public final String name;
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final GradientColorValue color;
    public final OpacityProperty opacity;
    public final SizeValue startPoint;
    public final SizeValue endPoint;
    public final CornerValue highlightLength;
    public final CornerValue highlightAngle;

    /**
     * Arguments are stored exactly as given, with no checks, so any field may be null; note that
     * name is the first parameter.
     */
    public GradientFillData(String name, GradientType gradientType, Path.FillType fillType,
                     GradientColorValue color, OpacityProperty opacity, SizeValue startPoint, SizeValue endPoint,
                     CornerValue highlightLength, CornerValue highlightAngle) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.highlightLength = highlightLength;
        this.highlightAngle = highlightAngle;
    }

    public SizeValue getEndPoint() {
        return endPoint;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public GradientColorValue getColor() {
        return color;
    }

    public GradientType getGradientType() {
        return gradientType;
    }

    public CornerValue getHighlightAngle() {
        return highlightAngle;
    }

    public CornerValue getHighlightLength() {
        return highlightLength;
    }

    public String getName() {
        return name;
    }

    public OpacityProperty getOpacity() {
        return opacity;
    }

    public SizeValue getStartPoint() {
        return startPoint;
    }

    @Override
    public ViewContent createContent(LottieDrawable drawable, BaseLayer layer) {
        // Each call builds a new content object bound to this model, so one model can back several
        // layers.
        return new GradientFillContent(drawable, layer, this);
    }
}
