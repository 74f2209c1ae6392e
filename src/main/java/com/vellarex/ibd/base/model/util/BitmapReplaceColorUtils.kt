/*
 * Loads drawables by resource id and sets their bounds to their intrinsic size. One function also
 * tints a mutated copy with a colour resource. A missing drawable gives null.
 */
package com.vellarex.ibd.base.model.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Icons for TextView.setCompoundDrawables, which needs drawables whose bounds are already set:
 * every drawable returned here has bounds of its own size.
 */
object BitmapReplaceColorUtils {

    /**
     * The icon recoloured with a colour resource (all opaque pixels take the colour, as a tint),
     * so one white or grey icon serves every theme colour. A missing resource gives null.
     */
    @JvmStatic
    fun replaceBitmapColorIds(context: Context, drawableResId: Int, colorResId: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableResId) ?: return null
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource. wrap lets the tint apply on older API levels.
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorResId))
        // The bounds start at 0,0 and use the intrinsic width and height, so the icon shows at its
        // natural size.
        wrapped.setBounds(0, 0, wrapped.intrinsicWidth, wrapped.intrinsicHeight)
        return wrapped
    }

    /**
     * The drawable as it is, with bounds set; a missing resource gives null.
     */
    @JvmStatic
    fun getDrawableFromResId(context: Context, drawableResId: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableResId) ?: return null
        // No mutate here, since bounds belong to this drawable instance and nothing shared is
        // changed.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }
}
