/*
 * Lets an Activity or Fragment reach the LineDetailsBusItemView with id item_realbus_view as a
 * property. Both public getters cast their host to AndroidExtensionsBase and share one private
 * lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_realbus_view

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsBusItemView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.item_realbus_view : LineDetailsBusItemView
	get() = findViewByIdCached(this, R.id.item_realbus_view, LineDetailsBusItemView::class.java)
/**
 * Throws ClassCastException when this Activity does not implement AndroidExtensionsBase, and the
 * Fragment getter has the same rule.
 */
val Activity.item_realbus_view : com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsBusItemView
	get() = (this as AndroidExtensionsBase).item_realbus_view
val Fragment.item_realbus_view : com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsBusItemView
	get() = (this as AndroidExtensionsBase).item_realbus_view
