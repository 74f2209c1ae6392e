/*
 * Content that can draw itself under a parent matrix and alpha, and can report its bounds.
 */
package com.norrinix;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent extends ViewContent {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);
    void getBounds(RectF outBounds, Matrix parentMatrix);
}
