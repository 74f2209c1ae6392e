/*
 * Finds the LineDetailsBusItemView by id under any View, for code that holds a layout's root view
 * instead of its Activity or Fragment.
 */
package kotlinx.android.synthetic.main.item_realbus_view.view

import android.view.View

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsBusItemView
import com.kanyun.kace.KaceViewUtils

val View.item_realbus_view : com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsBusItemView
	get() = KaceViewUtils.findViewById(this, R.id.item_realbus_view, LineDetailsBusItemView::class.java)
