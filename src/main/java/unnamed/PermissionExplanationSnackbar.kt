/*
 * Builds an indefinite white Snackbar attached to the activity's content view, with black centred
 * text of up to five lines. It is pinned to the top centre with side margins and returned without
 * being shown, so the caller must call show and later dismiss it.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

object PermissionExplanationSnackbar {

    fun showSnackbar(activity: Activity, message: String): Snackbar {
        val container = activity.findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(container, message, Snackbar.LENGTH_INDEFINITE)

        snackbar.view.apply {
            snackbar.setBackgroundTint(Color.WHITE)
            val textView = findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView.setTextColor(Color.BLACK)
            textView.maxLines = 5
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // 使 Snackbar 居中
            val layoutParams = this.layoutParams
            // Only the width and height carry over from the old params, so any other margins or
            // settings on them are replaced.
            val newParams = FrameLayout.LayoutParams(layoutParams.width, layoutParams.height)
            // 设置左右边距
            newParams.leftMargin = 64
            newParams.rightMargin = 64
            newParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            this.layoutParams = newParams
        }

        return snackbar
    }
}
