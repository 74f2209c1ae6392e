/*
 * Exposes views of the custom_fragment_user_trip_dynamic layout as properties on Activity and
 * Fragment. Each view has three properties with one name. A private one on AndroidExtensionsBase
 * calls findViewByIdCached with the R.id and widget class. Public Activity and Fragment ones cast
 * their receiver to AndroidExtensionsBase and read the private one. Callers therefore see only the
 * Activity and Fragment forms, while the lookup code for each id is written once.
 */
package kotlinx.android.synthetic.main.custom_fragment_user_trip_dynamic

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers delegate to the cached lookup of AndroidExtensionsBase.

private val AndroidExtensionsBase.mapView: MapView
    get() = this.findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * The cast gives the receiver the static type AndroidExtensionsBase, so the call resolves to the
 * private property rather than back to this one. If an Activity does not implement
 * AndroidExtensionsBase, the unchecked cast throws ClassCastException on first read.
 */
val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * The same rule holds for fragments. The Fragment instance itself, not its view, is cast and
 * passed on, so it must implement AndroidExtensionsBase.
 */
val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * Passing this twice hands findViewByIdCached the same object, both as the receiver and as its
 * first argument.
 */
private val AndroidExtensionsBase.ll: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

val Activity.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll

val Fragment.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll

private val AndroidExtensionsBase.tv_line_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private val AndroidExtensionsBase.tv_base_line_first_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

val Activity.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_first_name

val Fragment.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_first_name

private val AndroidExtensionsBase.car_driver_carNo: TextView
    get() = this.findViewByIdCached(this, R.id.car_driver_carNo, TextView::class.java)

val Activity.car_driver_carNo: TextView
    get() = (this as AndroidExtensionsBase).car_driver_carNo

val Fragment.car_driver_carNo: TextView
    get() = (this as AndroidExtensionsBase).car_driver_carNo

private val AndroidExtensionsBase.imageView21: ImageView
    get() = this.findViewByIdCached(this, R.id.imageView21, ImageView::class.java)

val Activity.imageView21: ImageView
    get() = (this as AndroidExtensionsBase).imageView21

val Fragment.imageView21: ImageView
    get() = (this as AndroidExtensionsBase).imageView21

private val AndroidExtensionsBase.car_driver_name: TextView
    get() = this.findViewByIdCached(this, R.id.car_driver_name, TextView::class.java)

val Activity.car_driver_name: TextView
    get() = (this as AndroidExtensionsBase).car_driver_name

val Fragment.car_driver_name: TextView
    get() = (this as AndroidExtensionsBase).car_driver_name

private val AndroidExtensionsBase.imageView22: ImageView
    get() = this.findViewByIdCached(this, R.id.imageView22, ImageView::class.java)

val Activity.imageView22: ImageView
    get() = (this as AndroidExtensionsBase).imageView22

val Fragment.imageView22: ImageView
    get() = (this as AndroidExtensionsBase).imageView22

/**
 * Names such as linearLayout9 and imageView22 keep the layout's own spelling, since each property
 * reads the R.id field of the same name.
 */
private val AndroidExtensionsBase.linearLayout9: LinearLayout
    get() = this.findViewByIdCached(this, R.id.linearLayout9, LinearLayout::class.java)

val Activity.linearLayout9: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout9

val Fragment.linearLayout9: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout9

/**
 * This property and the two after it use MaterialButton as the expected class, so callers get the
 * Material type without casting.
 */
private val AndroidExtensionsBase.call_driver_phone: MaterialButton
    get() = this.findViewByIdCached(this, R.id.call_driver_phone, MaterialButton::class.java)

val Activity.call_driver_phone: MaterialButton
    get() = (this as AndroidExtensionsBase).call_driver_phone

val Fragment.call_driver_phone: MaterialButton
    get() = (this as AndroidExtensionsBase).call_driver_phone

private val AndroidExtensionsBase.call_cus_phone: MaterialButton
    get() = this.findViewByIdCached(this, R.id.call_cus_phone, MaterialButton::class.java)

val Activity.call_cus_phone: MaterialButton
    get() = (this as AndroidExtensionsBase).call_cus_phone

val Fragment.call_cus_phone: MaterialButton
    get() = (this as AndroidExtensionsBase).call_cus_phone

private val AndroidExtensionsBase.cancel_order: MaterialButton
    get() = this.findViewByIdCached(this, R.id.cancel_order, MaterialButton::class.java)

val Activity.cancel_order: MaterialButton
    get() = (this as AndroidExtensionsBase).cancel_order

/**
 * The last Fragment wrapper follows the same cast-and-delegate rule as the mapView one, reading
 * cancel_order through the cached lookup.
 */
val Fragment.cancel_order: MaterialButton
    get() = (this as AndroidExtensionsBase).cancel_order
