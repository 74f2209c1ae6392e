/*
 * Looks up the same bus-tips ids under any given View through KaceViewUtils.findViewById. No cast
 * is needed here, and each inline getter is expanded at its call site.
 */
package kotlinx.android.synthetic.main.custom_view_popup_window_bus_tips.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.iv: ImageView?
	get() = KaceViewUtils.findViewById(this, R.id.iv, ImageView::class.java)

public inline val View.btn_up_bus_tips: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.btn_up_bus_tips, TextView::class.java)

public inline val View.btn_down_bus_tips: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.btn_down_bus_tips, TextView::class.java)

/**
 * Typed as a plain View.
 */
public inline val View.divider22: View?
	get() = KaceViewUtils.findViewById(this, R.id.divider22, View::class.java)
