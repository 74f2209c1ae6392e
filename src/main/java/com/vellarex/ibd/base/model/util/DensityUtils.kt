/*
 * Converts dp and sp to pixels through TypedValue.applyDimension and the resources' display
 * metrics. Each conversion comes as a top-level function and a Context extension.
 */
package com.vellarex.ibd.base.model.util

import android.content.Context
import android.util.TypedValue

/**
 * dp to px at the screen's density, unrounded (callers round with toInt()).
 */
fun dp2px(context: Context, dp: Float): Float {
    // Multiplies by the density: 16dp at density 3 gives 48.0, and at density 2.75 gives 44.0.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}

/**
 * Renamed for the JVM so it does not clash with dp2px(Context, Float).
 */
@JvmName("dp2pxExt")
fun Context.dp2px(dp: Float): Float = dp2px(this, dp)

/**
 * sp to px at the screen's density and font scale.
 */
fun sp2px(context: Context, sp: Float): Float {
    // Also multiplies by the user's font scale: 14sp at density 3 and font scale 1.15 gives 48.3.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}

@JvmName("sp2pxExt")
fun Context.sp2px(sp: Float): Float = sp2px(this, sp)

/**
 * Int convenience overload; converts the value to Float and calls dp2px.
 */
@JvmName("dp2pxIntExt")
fun Context.dp2px(dp: Int): Float = dp2px(this, dp.toFloat())
