/*
 * Layer that draws nothing itself and hands each overridden call on to a ContentGroup built around
 * a shape group named "__container", taken together with the layer model's l() value. The group is
 * built once in the constructor, so every later call reaches the same group.
 */
package com.norrinix;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.norrinix.lottie.LottieDrawable;
import com.norrinix.lottie.animation.content.ContentGroup;
import com.norrinix.lottie.model.layer.BaseLayer;
import com.norrinix.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends BaseLayer {
    public final ContentGroup contentGroup;

    public ContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);

        ShapeGroupModel shapePath = new ShapeGroupModel("__container", layerModel.l());

        contentGroup = new ContentGroup(lottieDrawable, this, shapePath);
        // Called with two empty lists, right after the group is built and before any drawing or
        // key-path call can reach it.
        contentGroup.a(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void a(RectF rect, Matrix matrix) {
        super.a(rect, matrix);
        // The base class gets the rect and incoming matrix first, and the group is then given the
        // inherited field m in place of that matrix.
        contentGroup.a(rect, m);
    }

    @Override
    public void b(Canvas canvas, Matrix matrix, int parentAlpha) {
        // No super call here, so this override draws only through the content group.
        contentGroup.a(canvas, matrix, parentAlpha);
    }

    @Override
    public void b(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path arguments are passed on unchanged, so this layer adds no key-path step of its
        // own.
        contentGroup.a(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
