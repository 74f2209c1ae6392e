/*
 * A ShapeModel that holds other shape models, so groups can nest. Its name and list are public
 * final fields and are also returned by getters.
 */
package com.norrinix;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.animation.content.ContentGroup;
import com.norrinix.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

/**
 * Named group of shapes; toString labels it ShapeGroup. createContent builds a single ContentGroup
 * from this model, and so from its child shapes.
 */
public class ShapeGroupModel implements ShapeModel {
    public final String name;
    public final List<ShapeModel> shapes;

    public ShapeGroupModel(String name, List<ShapeModel> shapes) {
        this.name = name;
        // The list is kept as given, not copied. It must be non-null for toString.
        this.shapes = shapes;
    }

    public List<ShapeModel> getShapes() {
        return shapes;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each child through its own toString, so nested groups print
        // recursively.
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }

    @Override
    public ViewContent createContent(LottieDrawable drawable, BaseLayer layer) {
        // The ContentGroup gets this whole model, not just the shapes, along with the drawable and
        // layer passed in.
        return new ContentGroup(drawable, layer, this);
    }
}
