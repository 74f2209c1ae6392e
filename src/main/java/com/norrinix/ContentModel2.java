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
public class ContentModel2 implements Shape2 {
    public final String name;
    public final List<Shape2> shapes;

    public ContentModel2(String name, List<Shape2> shapes) {
        this.name = name;
        // The list is kept as given, not copied. It must be non-null for toString.
        this.shapes = shapes;
    }

    public List<Shape2> getShapes() {
        return shapes;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }

    @Override
    public ViewContent createContent(LottieDrawable drawable, BaseLayer layer) {
        return new ContentGroup(drawable, layer, this);
    }
}
