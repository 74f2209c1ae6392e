package com.vellarex.ibd.base.model.util

import android.view.View
import android.widget.EditText

/**
 * Makes the view visible and fades it from transparent to opaque over duration ms.
 */
fun fadeIn(view: View, duration: Long) {
    view.animate().cancel()
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).setDuration(duration).setListener(null).start()
}

@JvmName("fadeInExt")
fun View.fadeIn(duration: Long) = fadeIn(this, duration)

/**
 * Fades the view out over duration ms and then hides it (GONE), restoring its alpha for the
 * next time it is shown.
 */
fun fadeOut(view: View, duration: Long) {
    view.animate().cancel()
    view.animate().alpha(0f).setDuration(duration).withEndAction {
        view.visibility = View.GONE
        view.alpha = 1f
    }.start()
}

@JvmName("fadeOutExt")
fun View.fadeOut(duration: Long) = fadeOut(this, duration)

/**
 * The text typed so far, never null.
 */
fun EditText.getTextNotNull(): String = text?.toString() ?: ""
