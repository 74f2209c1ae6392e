/*
 * Gives typed access to the views of one layout, one view id at a time, for any Activity or
 * Fragment that also implements AndroidExtensionsBase. Each view has three properties: a private
 * inline property on AndroidExtensionsBase that calls findViewByIdCached with the receiver, the
 * R.id value and the expected view class, and two public properties on Activity and Fragment that
 * cast their receiver and delegate to it. No state is held here, and the properties can be read in
 * any order.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_qr_bus_ticket

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being inline and private, this getter is expanded into the two public getters below, so
 * findViewByIdCached is called with the same id and class whether the caller started from an
 * Activity or a Fragment.
 */
private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only host classes that implement it may use these properties.
 */
val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * Fragment form of the same lookup, with the same cast rule as the Activity form; a Fragment that
 * does not implement AndroidExtensionsBase fails at the cast, before any lookup runs.
 */
val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * Each later group repeats this pattern and changes only the id and the class passed to
 * findViewByIdCached, so a new view needs all three properties with a matching id and type.
 */
private inline val AndroidExtensionsBase.cl_ticket_info: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_ticket_info, ConstraintLayout::class.java)

val Activity.cl_ticket_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_ticket_info

val Fragment.cl_ticket_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_ticket_info

private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private inline val AndroidExtensionsBase.tv_car_number: TextView
    get() = findViewByIdCached(this, R.id.tv_car_number, TextView::class.java)

val Activity.tv_car_number: TextView
    get() = (this as AndroidExtensionsBase).tv_car_number

val Fragment.tv_car_number: TextView
    get() = (this as AndroidExtensionsBase).tv_car_number

/**
 * The class argument and the return type must name the same view type, here MaterialButton, or
 * callers would see a different type from the one asked of findViewByIdCached.
 */
private inline val AndroidExtensionsBase.btn_commutation: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_commutation, MaterialButton::class.java)

val Activity.btn_commutation: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_commutation

val Fragment.btn_commutation: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_commutation

private inline val AndroidExtensionsBase.cl: LinearLayout
    get() = findViewByIdCached(this, R.id.cl, LinearLayout::class.java)

val Activity.cl: LinearLayout
    get() = (this as AndroidExtensionsBase).cl

val Fragment.cl: LinearLayout
    get() = (this as AndroidExtensionsBase).cl

private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tv_last_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_last_station_name, TextView::class.java)

val Activity.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name

val Fragment.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name

private inline val AndroidExtensionsBase.tv3: TextView
    get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

val Activity.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

val Fragment.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

/**
 * Declared as ConstraintLayout, so the element with id cl_info in the layout must be a
 * ConstraintLayout or a subclass of it.
 */
private inline val AndroidExtensionsBase.cl_info: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_info, ConstraintLayout::class.java)

val Activity.cl_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_info

val Fragment.cl_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_info

/**
 * Returns the TabLayout itself; tabs and selection listeners are not set up here and are left to
 * the caller.
 */
private inline val AndroidExtensionsBase.tabLayout: TabLayout
    get() = findViewByIdCached(this, R.id.tabLayout, TabLayout::class.java)

val Activity.tabLayout: TabLayout
    get() = (this as AndroidExtensionsBase).tabLayout

val Fragment.tabLayout: TabLayout
    get() = (this as AndroidExtensionsBase).tabLayout

/**
 * Typed as TextView even though the name begins with ed_, so callers get only the TextView API; an
 * EditText in the layout would still fit, since EditText extends TextView.
 */
private inline val AndroidExtensionsBase.ed_up_bus_station: TextView
    get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

val Activity.ed_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_bus_station

val Fragment.ed_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_bus_station

/**
 * Same typing as ed_up_bus_station: a TextView lookup for the view with id ed_down_bus_station.
 */
private inline val AndroidExtensionsBase.ed_down_bus_station: TextView
    get() = findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

val Activity.ed_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_down_bus_station

val Fragment.ed_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_down_bus_station

/**
 * Exposed as a LinearLayout, so callers can change its visibility or its children through the
 * LinearLayout API.
 */
private inline val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

val Activity.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

val Fragment.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

private inline val AndroidExtensionsBase.tv_rider: TextView
    get() = findViewByIdCached(this, R.id.tv_rider, TextView::class.java)

val Activity.tv_rider: TextView
    get() = (this as AndroidExtensionsBase).tv_rider

val Fragment.tv_rider: TextView
    get() = (this as AndroidExtensionsBase).tv_rider

/**
 * Typed as CheckBox, so callers can read and set its checked state directly, with no cast of their
 * own.
 */
private inline val AndroidExtensionsBase.cb_agreement: CheckBox
    get() = findViewByIdCached(this, R.id.cb_agreement, CheckBox::class.java)

val Activity.cb_agreement: CheckBox
    get() = (this as AndroidExtensionsBase).cb_agreement

val Fragment.cb_agreement: CheckBox
    get() = (this as AndroidExtensionsBase).cb_agreement

private inline val AndroidExtensionsBase.tv_agreement: TextView
    get() = findViewByIdCached(this, R.id.tv_agreement, TextView::class.java)

val Activity.tv_agreement: TextView
    get() = (this as AndroidExtensionsBase).tv_agreement

val Fragment.tv_agreement: TextView
    get() = (this as AndroidExtensionsBase).tv_agreement

private inline val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

val Activity.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

val Fragment.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

/**
 * Read through the TextView type, so whatever sets the money sum must hand it text, as no number
 * formatting is done here.
 */
private inline val AndroidExtensionsBase.tv_money_sum: TextView
    get() = findViewByIdCached(this, R.id.tv_money_sum, TextView::class.java)

val Activity.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

val Fragment.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

private inline val AndroidExtensionsBase.btn_offer: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_offer, MaterialButton::class.java)

val Activity.btn_offer: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_offer

val Fragment.btn_offer: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_offer

/**
 * Declared as MaterialButton despite the tv_ prefix, so the element with id tv_Buy_tickets must be
 * a MaterialButton or a subclass, and callers get the button API rather than only TextView.
 */
private inline val AndroidExtensionsBase.tv_Buy_tickets: MaterialButton
    get() = findViewByIdCached(this, R.id.tv_Buy_tickets, MaterialButton::class.java)

val Activity.tv_Buy_tickets: MaterialButton
    get() = (this as AndroidExtensionsBase).tv_Buy_tickets

val Fragment.tv_Buy_tickets: MaterialButton
    get() = (this as AndroidExtensionsBase).tv_Buy_tickets
