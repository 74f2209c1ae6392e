/*
 * Wraps a drawable with equal left and right insets, and reports its width as its intrinsic height
 * plus both margins.
 */
package com.vellarex.ibd.base.model.weidget

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

internal class IconInsetDrawable(private val iconMarginPx: Int, drawable: Drawable) :
    InsetDrawable(drawable, iconMarginPx, 0, iconMarginPx, 0) {
    override fun getIntrinsicWidth(): Int {
        return intrinsicHeight + iconMarginPx + iconMarginPx
    }
}
