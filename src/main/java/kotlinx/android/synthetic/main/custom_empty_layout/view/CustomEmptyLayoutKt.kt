/*
 * Gives any View a FrameLayout property that calls KaceViewUtils.findViewById for
 * R.id.layout_empty on each read.
 */
package kotlinx.android.synthetic.main.custom_empty_layout.view

import android.view.View
import android.widget.FrameLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.layout_empty: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_empty, FrameLayout::class.java)
