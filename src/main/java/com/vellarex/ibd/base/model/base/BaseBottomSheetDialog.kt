/*
 * Base bottom sheet dialog fragment whose subclasses supply the layout, sheet height and theme.
 * onCreateView inflates the layout. Each onStart paints a white navigation bar area on API 27 and
 * up, applies the height to the sheet container and its peek height, and opens the sheet fully
 * expanded.
 */
package com.vellarex.ibd.base.model.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment(),AndroidExtensions by AndroidExtensionsImpl() {

    abstract fun getViewlayoutId(): Int
    /**
     * Sheet height in pixels; 0 keeps the container's own layout height and default peek height.
     */
    abstract fun getViewHight(): Int

    abstract fun getStyleTheme(): Int

    private var bottomSheet: FrameLayout? = null

    protected val height: Int
        get() = getViewHight()

    var behavior: BottomSheetBehavior<FrameLayout>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getViewlayoutId(), container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog!!)
        }
        // If the Material sheet container is not found, nothing is resized or expanded.
        val bottomSheet = dialog?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            val params = layoutParams as CoordinatorLayout.LayoutParams
            if (height != 0) {
                params.height = height
            }
            bottomSheet.layoutParams = params
            behavior = BottomSheetBehavior.from(bottomSheet)
            if (height != 0) {
                behavior?.setPeekHeight(height)
            }
            // Expanded shows the whole sheet at once instead of stopping at the peek height.
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun getTheme(): Int {
        return getStyleTheme()

    }

    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()
            // ...customize your dim effect here
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            // Layer 1 is pushed down by the full display height, so the white rectangle only
            // covers the area below it, such as a navigation bar, while the dim layer fills the
            // rest.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * Replaces whatever is in containerId; a null fragment throws at the !!, and
     * commitAllowingStateLoss permits committing after state is saved, at the risk of the change
     * being lost on restore.
     */
    protected fun onAddChildFragment(containerId: Int, childFragment: Fragment?){
        val ft = childFragmentManager.beginTransaction()
        ft.replace(containerId, childFragment!!)
        ft.commitAllowingStateLoss()
    }

}
