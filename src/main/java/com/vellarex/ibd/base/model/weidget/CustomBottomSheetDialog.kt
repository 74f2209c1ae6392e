/*
 * Builds a BottomSheetDialog whose sheet is configured in the show listener, because the
 * design_bottom_sheet frame is looked up only then. hideable controls both hiding and
 * cancelability, and heightPixels is a fraction of screen height used as the peek height.
 */
package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

import com.vellarex.ibd.base.model.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun customBottomSheetDialog(
    context: Context,
    hideable: Boolean = false,
    isDraggable: Boolean = false,
    heightPixels: Float = -1f
) = BottomSheetDialog(context).also { dialog ->
    dialog.setOnShowListener {
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            sheet.setBackgroundColor(Color.TRANSPARENT)
            behavior.isHideable = hideable
            behavior.isDraggable = isDraggable
            // Values of zero or less, including the default -1, leave the peek height alone. For
            // example, 0.5 on a 2000-pixel-tall screen gives a 1000-pixel peek.
            if (heightPixels > 0) {
                behavior.peekHeight = (context.resources.displayMetrics.heightPixels * heightPixels).toInt()
            }
        }
    }
    // Back press and outside touches close the dialog only when hideable is true.
    dialog.setCancelable(hideable)
}
