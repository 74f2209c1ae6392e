/*
 * Immutable model of a shape fill: name, on/off flag, path fill type, animated color and opacity.
 * When asked for content, it builds a FillContent for the given drawable and layer.
 */
package com.norrinix;

import android.graphics.Path;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.animation.content.FillContent;
import com.norrinix.lottie.model.layer.BaseLayer;

public class ShapeFill implements ShapeModel {

    public final String name;
    public final boolean fillEnabled;
    /**
     * Decides which regions of overlapping paths count as inside, for example WINDING versus
     * EVEN_ODD.
     */
    public final Path.FillType fillType;
    public final IntegerKeyframeHolder color;
    public final OpacityProperty opacity;

    public ShapeFill(
            String name,
            boolean fillEnabled,
            Path.FillType fillType,
            IntegerKeyframeHolder color,
            OpacityProperty opacity) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
    }

    /**
     * Each call creates a new FillContent that holds this model, so one ShapeFill can serve
     * several content objects.
     */
    @Override public ViewContent createContent(LottieDrawable drawable, BaseLayer layer) {
        return new FillContent(drawable, layer, this);
    }

    public IntegerKeyframeHolder getColor() {
        return color;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getName() {
        return name;
    }

    public OpacityProperty getOpacity() {
        return opacity;
    }

    @Override public String toString() {
        return "ShapeFill{" + "color=" + ", fillEnabled=" + fillEnabled + '}';
    }
}
