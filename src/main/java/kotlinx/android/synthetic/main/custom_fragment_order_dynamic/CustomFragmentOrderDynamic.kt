/*
 * Exposes the views of the custom_fragment_order_dynamic layout as properties on both Activity and
 * Fragment. Each view has one private inline getter on AndroidExtensionsBase, which calls
 * findViewByIdCached with the receiver, its R.id constant and the expected class. Two public
 * wrappers then cast the Activity or Fragment to AndroidExtensionsBase and delegate to that
 * getter. Because the private getter is inline, its body is copied into both wrappers, so both
 * follow the same lookup path for a given id.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_dynamic

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments using these accessors implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.ll_chartered_car_info: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_chartered_car_info, LinearLayout::class.java)

/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException the first time it reads any property in this file.
 */
val Activity.ll_chartered_car_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_chartered_car_info

/**
 * Fragments need the same cast. The Fragment subclass itself must implement AndroidExtensionsBase,
 * not its host activity.
 */
val Fragment.ll_chartered_car_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_chartered_car_info

private inline val AndroidExtensionsBase.tv_area_name: TextView
    get() = findViewByIdCached(this, R.id.tv_area_name, TextView::class.java)

val Activity.tv_area_name: TextView
    get() = (this as AndroidExtensionsBase).tv_area_name

val Fragment.tv_area_name: TextView
    get() = (this as AndroidExtensionsBase).tv_area_name

private inline val AndroidExtensionsBase.tv_up_bus_station: TextView
    get() = findViewByIdCached(this, R.id.tv_up_bus_station, TextView::class.java)

val Activity.tv_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).tv_up_bus_station

val Fragment.tv_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).tv_up_bus_station

private inline val AndroidExtensionsBase.tv_down_bus_station: TextView
    get() = findViewByIdCached(this, R.id.tv_down_bus_station, TextView::class.java)

val Activity.tv_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).tv_down_bus_station

val Fragment.tv_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).tv_down_bus_station

private inline val AndroidExtensionsBase.tv_passenger_num: TextView
    get() = findViewByIdCached(this, R.id.tv_passenger_num, TextView::class.java)

val Activity.tv_passenger_num: TextView
    get() = (this as AndroidExtensionsBase).tv_passenger_num

val Fragment.tv_passenger_num: TextView
    get() = (this as AndroidExtensionsBase).tv_passenger_num

private inline val AndroidExtensionsBase.tv_chartered_start_time: TextView
    get() = findViewByIdCached(this, R.id.tv_chartered_start_time, TextView::class.java)

val Activity.tv_chartered_start_time: TextView
    get() = (this as AndroidExtensionsBase).tv_chartered_start_time

val Fragment.tv_chartered_start_time: TextView
    get() = (this as AndroidExtensionsBase).tv_chartered_start_time

private inline val AndroidExtensionsBase.ll_menu: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_menu, LinearLayout::class.java)

val Activity.ll_menu: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_menu

val Fragment.ll_menu: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_menu

private inline val AndroidExtensionsBase.btn_ticket: Button
    get() = findViewByIdCached(this, R.id.btn_ticket, Button::class.java)

/**
 * Adding a view takes all three declarations: the private cached getter and both public casts,
 * each with the same id and class.
 */
val Activity.btn_ticket: Button
    get() = (this as AndroidExtensionsBase).btn_ticket

val Fragment.btn_ticket: Button
    get() = (this as AndroidExtensionsBase).btn_ticket

private inline val AndroidExtensionsBase.btn_trip: Button
    get() = findViewByIdCached(this, R.id.btn_trip, Button::class.java)

val Activity.btn_trip: Button
    get() = (this as AndroidExtensionsBase).btn_trip

val Fragment.btn_trip: Button
    get() = (this as AndroidExtensionsBase).btn_trip

private inline val AndroidExtensionsBase.tv_refund_info: TextView
    get() = findViewByIdCached(this, R.id.tv_refund_info, TextView::class.java)

val Activity.tv_refund_info: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_info

/**
 * Like every pair here, this Fragment accessor and its Activity twin differ only in receiver type.
 * Both resolve through the same R.id.tv_refund_info lookup.
 */
val Fragment.tv_refund_info: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_info
