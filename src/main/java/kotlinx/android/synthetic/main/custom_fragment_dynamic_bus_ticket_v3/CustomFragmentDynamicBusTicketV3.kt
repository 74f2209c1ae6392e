/*
 * Gives typed access to the views of one layout by resource id, for both Activity and Fragment
 * receivers. Each view gets three extension properties: a private inline one on
 * AndroidExtensionsBase that does the lookup through findViewByIdCached, and public Activity and
 * Fragment ones that cast their receiver to AndroidExtensionsBase and read the private one. No
 * state is held in these properties, and every read runs the lookup call again. So which view
 * comes back depends on findViewByIdCached and on the receiver at that moment.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_bus_ticket_v3

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public getters below.
 * The lookup is written once but costs no extra call, and code outside this file cannot reach it.
 */
private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached<MapView>(this, R.id.mapView)

/**
 * The Activity must implement AndroidExtensionsBase. If it does not, the cast throws
 * ClassCastException on the first read, not at compile time.
 */
val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * The same cast rule applies here. The Fragment object itself, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * The type argument passed to findViewByIdCached matches the declared property type. Every view in
 * this file keeps that pairing, so a change to one must be made to both.
 */
private inline val AndroidExtensionsBase.ll_ticket_info: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_ticket_info)

val Activity.ll_ticket_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_ticket_info

val Fragment.ll_ticket_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_ticket_info

private inline val AndroidExtensionsBase.tv_car_number: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_car_number)

val Activity.tv_car_number: TextView
    get() = (this as AndroidExtensionsBase).tv_car_number

val Fragment.tv_car_number: TextView
    get() = (this as AndroidExtensionsBase).tv_car_number

/**
 * Although named with an ed_ prefix, this property and ed_departure_time are both typed TextView,
 * so callers get only the TextView API from them.
 */
private inline val AndroidExtensionsBase.ed_up_station: TextView
    get() = findViewByIdCached<TextView>(this, R.id.ed_up_station)

val Activity.ed_up_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_station

val Fragment.ed_up_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_station

private inline val AndroidExtensionsBase.ed_departure_time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.ed_departure_time)

val Activity.ed_departure_time: TextView
    get() = (this as AndroidExtensionsBase).ed_departure_time

val Fragment.ed_departure_time: TextView
    get() = (this as AndroidExtensionsBase).ed_departure_time

private inline val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_no_auth_passenger)

val Activity.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

val Fragment.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

private inline val AndroidExtensionsBase.tv_rider: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_rider)

val Activity.tv_rider: TextView
    get() = (this as AndroidExtensionsBase).tv_rider

val Fragment.tv_rider: TextView
    get() = (this as AndroidExtensionsBase).tv_rider

private inline val AndroidExtensionsBase.cl_offer_information: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_offer_information)

val Activity.cl_offer_information: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_offer_information

val Fragment.cl_offer_information: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_offer_information

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv1)

val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

/**
 * tv_price, tv_preferential_price and tv_price2 are separate ids, each with its own trio of
 * properties. Reading one never touches the others.
 */
private inline val AndroidExtensionsBase.tv_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_price)

val Activity.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

val Fragment.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv2)

val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tv_preferential_price: TextView
    get() = findViewByIdCached<TextView>(this,
            R.id.tv_preferential_price)

val Activity.tv_preferential_price: TextView
    get() = (this as AndroidExtensionsBase).tv_preferential_price

val Fragment.tv_preferential_price: TextView
    get() = (this as AndroidExtensionsBase).tv_preferential_price

private inline val AndroidExtensionsBase.tv3: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv3)

val Activity.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

val Fragment.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

private inline val AndroidExtensionsBase.tv_price2: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_price2)

val Activity.tv_price2: TextView
    get() = (this as AndroidExtensionsBase).tv_price2

val Fragment.tv_price2: TextView
    get() = (this as AndroidExtensionsBase).tv_price2

/**
 * This view is requested as a CheckBox, so callers can use isChecked and the checked-change
 * listener without casting.
 */
private inline val AndroidExtensionsBase.cb_agreement: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_agreement)

val Activity.cb_agreement: CheckBox
    get() = (this as AndroidExtensionsBase).cb_agreement

val Fragment.cb_agreement: CheckBox
    get() = (this as AndroidExtensionsBase).cb_agreement

private inline val AndroidExtensionsBase.tv_agreement: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_agreement)

val Activity.tv_agreement: TextView
    get() = (this as AndroidExtensionsBase).tv_agreement

val Fragment.tv_agreement: TextView
    get() = (this as AndroidExtensionsBase).tv_agreement

private inline val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv)

val Activity.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

val Fragment.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.tv_money_sum: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_money_sum)

val Activity.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

val Fragment.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

/**
 * Despite the tv_ prefix, this view is a MaterialButton. If the layout element changes class, both
 * this type argument and the declared type must change with it.
 */
private inline val AndroidExtensionsBase.tv_Buy_tickets: MaterialButton
    get() = findViewByIdCached<MaterialButton>(this, R.id.tv_Buy_tickets)

val Activity.tv_Buy_tickets: MaterialButton
    get() = (this as AndroidExtensionsBase).tv_Buy_tickets

/**
 * This is the last trio. A new view from this layout needs the same three parts: a private inline
 * lookup, plus Activity and Fragment wrappers that cast their receiver.
 */
val Fragment.tv_Buy_tickets: MaterialButton
    get() = (this as AndroidExtensionsBase).tv_Buy_tickets
