/*
 * An immutable shape model that pairs a name and index with the keyframe animation of its path
 * data. createContent wraps it in a ShapeContent for the given drawable and layer. toString leaves
 * out the animation data.
 */
package com.norrinix;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.model.layer.BaseLayer;

public class ShapePath implements ShapeModel {
  public final String name;
  public final int index;
  public final PathKeyframeAnimation data;

  public ShapePath(String name, int index, PathKeyframeAnimation data) {
    this.name = name;
    this.index = index;
    this.data = data;
  }

  public String getName() {
    return name;
  }

  public PathKeyframeAnimation getData() {
    return data;
  }

  @Override public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }

  @Override public ViewContent createContent(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
  }
}
