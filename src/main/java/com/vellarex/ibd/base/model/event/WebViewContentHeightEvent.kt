/*
 * Wraps one Int height value, fixed at construction; no unit or range is checked.
 */
package com.vellarex.ibd.base.model.event

data class WebViewContentHeightEvent(
    val height: Int
)
