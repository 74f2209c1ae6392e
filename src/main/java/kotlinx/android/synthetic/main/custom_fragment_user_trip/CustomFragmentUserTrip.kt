/*
 * Exposes views from one trip screen layout as properties on Activity and Fragment: a map, the
 * line, driver, plate, shift and message texts, and a navigation button. Each id gets three
 * getters: a private one on AndroidExtensionsBase, and public Activity and Fragment ones that cast
 * the receiver to AndroidExtensionsBase and then call findViewByIdCached with that same object,
 * the id and the class. Because of the cast, they work only on an Activity or Fragment that
 * implements AndroidExtensionsBase; otherwise the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_user_trip

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already has the interface type, so this getter calls findViewByIdCached without a
 * cast; being private, it is reachable only from this file.
 */
private val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * The receiver is used twice, once cast to the interface that owns findViewByIdCached and once as
 * the argument that lookup works on, so both are always the same Activity.
 */
val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * Follows the same pattern with the Fragment as receiver; on a Fragment that does not implement
 * AndroidExtensionsBase, the read fails at the cast before any lookup happens.
 */
val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mapView, MapView::class.java)

private val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

private val AndroidExtensionsBase.tv_base_line_first_name: TextView
    get() = findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

val Activity.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

val Fragment.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

private val AndroidExtensionsBase.tv_base_line_last_name: TextView
    get() = findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

val Activity.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

val Fragment.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

private val AndroidExtensionsBase.tv_driver_name: TextView
    get() = findViewByIdCached(this, R.id.tv_driver_name, TextView::class.java)

/**
 * The Activity and Fragment versions share one name, so the static type of the receiver expression
 * decides at compile time which getter runs.
 */
val Activity.tv_driver_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_driver_name, TextView::class.java)

val Fragment.tv_driver_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_driver_name, TextView::class.java)

private val AndroidExtensionsBase.tv_bus_plate: TextView
    get() = findViewByIdCached(this, R.id.tv_bus_plate, TextView::class.java)

val Activity.tv_bus_plate: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bus_plate, TextView::class.java)

val Fragment.tv_bus_plate: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bus_plate, TextView::class.java)

private val AndroidExtensionsBase.tv_ticket_shift_display: TextView
    get() = findViewByIdCached(this, R.id.tv_ticket_shift_display, TextView::class.java)

val Activity.tv_ticket_shift_display: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ticket_shift_display, TextView::class.java)

val Fragment.tv_ticket_shift_display: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ticket_shift_display, TextView::class.java)

private val AndroidExtensionsBase.tv_ticket_shift_status: TextView
    get() = findViewByIdCached(this, R.id.tv_ticket_shift_status, TextView::class.java)

val Activity.tv_ticket_shift_status: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ticket_shift_status, TextView::class.java)

val Fragment.tv_ticket_shift_status: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ticket_shift_status, TextView::class.java)

/**
 * The TextView class passed here is the type the caller receives, so it has to agree with the
 * property's declared type.
 */
private val AndroidExtensionsBase.msg: TextView
    get() = findViewByIdCached(this, R.id.msg, TextView::class.java)

val Activity.msg: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.msg, TextView::class.java)

val Fragment.msg: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.msg, TextView::class.java)

/**
 * Adding a view to this file means writing all three getters with the same id and class, as done
 * for btn_nav.
 */
private val AndroidExtensionsBase.btn_nav: Button
    get() = findViewByIdCached(this, R.id.btn_nav, Button::class.java)

val Activity.btn_nav: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_nav, Button::class.java)

val Fragment.btn_nav: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_nav, Button::class.java)
