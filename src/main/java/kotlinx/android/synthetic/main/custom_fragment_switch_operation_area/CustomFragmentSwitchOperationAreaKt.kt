/*
 * Gives Activity and Fragment typed, nullable access to the switch operation area layout: a map
 * view, two text views, a RecyclerView and a MaterialButton. For each widget, the Activity and
 * Fragment properties cast their receiver to AndroidExtensionsBase. They then read through one
 * private getter that calls findViewByIdCached with the widget's id and class, so each id is
 * written in one place.
 */
package kotlinx.android.synthetic.main.custom_fragment_switch_operation_area

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.mapView: MapView?
	get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException before any lookup happens. A lookup that finds nothing shows up only as null,
 * so callers should use ?. on these properties.
 */
val Activity.mapView: MapView?
	get() = (this as AndroidExtensionsBase).mapView

val Fragment.mapView: MapView?
	get() = (this as AndroidExtensionsBase).mapView

private val AndroidExtensionsBase.tv1: TextView?
	get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Activity.tv1: TextView?
	get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView?
	get() = (this as AndroidExtensionsBase).tv1

private val AndroidExtensionsBase.tv_quantity: TextView?
	get() = findViewByIdCached(this, R.id.tv_quantity, TextView::class.java)

val Activity.tv_quantity: TextView?
	get() = (this as AndroidExtensionsBase).tv_quantity

val Fragment.tv_quantity: TextView?
	get() = (this as AndroidExtensionsBase).tv_quantity

private val AndroidExtensionsBase.recyclerView: RecyclerView?
	get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

val Activity.recyclerView: RecyclerView?
	get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView?
	get() = (this as AndroidExtensionsBase).recyclerView

private val AndroidExtensionsBase.btn: MaterialButton?
	get() = findViewByIdCached(this, R.id.btn, MaterialButton::class.java)

val Activity.btn: MaterialButton?
	get() = (this as AndroidExtensionsBase).btn

val Fragment.btn: MaterialButton?
	get() = (this as AndroidExtensionsBase).btn
