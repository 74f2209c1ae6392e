/*
 * Gives an Activity or Fragment typed property access to the views of one layout, addressed by
 * R.id. Each view has three declarations. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, the id and the expected widget class. Public Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and delegate to it. This file
 * holds no state of its own; the lookup and any reuse of its result happen behind
 * findViewByIdCached on the owner. Reading any property on an owner that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.cus_fragment_line_station_pay

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextClock
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

/**
 * The cast is a checked Kotlin cast, so an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException here instead of returning a view.
 */
val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

/**
 * The receiver itself is cast, so the Fragment, not its host Activity, must be the
 * AndroidExtensionsBase for this getter to work.
 */
val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

/**
 * The class argument and the property type must match the widget declared for this id in the
 * layout, so a change of widget type there has to be made in all three getters for that id.
 */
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

/**
 * The getter type is the only place that states which container class ll_no_auth_passenger must
 * resolve to; here it is a LinearLayout.
 */
private inline val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

val Activity.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

val Fragment.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

/**
 * NumericalView comes from the project's base module rather than the Android framework, so the
 * layout must declare this id with that custom view.
 */
private inline val AndroidExtensionsBase.nv_passenger_num: NumericalView
    get() = findViewByIdCached(this, R.id.nv_passenger_num, NumericalView::class.java)

val Activity.nv_passenger_num: NumericalView
    get() = (this as AndroidExtensionsBase).nv_passenger_num

val Fragment.nv_passenger_num: NumericalView
    get() = (this as AndroidExtensionsBase).nv_passenger_num

/**
 * ConstraintLayout is the AndroidX class, so the layout must use that class, and not another
 * layout type, for con_info_layout.
 */
private inline val AndroidExtensionsBase.con_info_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.con_info_layout, ConstraintLayout::class.java)

val Activity.con_info_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con_info_layout

val Fragment.con_info_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con_info_layout

/**
 * textView15, textView18 and textView20 keep their layout ids as names, and each is looked up as a
 * plain TextView in the same way as the named views.
 */
private inline val AndroidExtensionsBase.textView15: TextView
    get() = findViewByIdCached(this, R.id.textView15, TextView::class.java)

val Activity.textView15: TextView
    get() = (this as AndroidExtensionsBase).textView15

val Fragment.textView15: TextView
    get() = (this as AndroidExtensionsBase).textView15

private inline val AndroidExtensionsBase.tv_person_num: TextView
    get() = findViewByIdCached(this, R.id.tv_person_num, TextView::class.java)

val Activity.tv_person_num: TextView
    get() = (this as AndroidExtensionsBase).tv_person_num

val Fragment.tv_person_num: TextView
    get() = (this as AndroidExtensionsBase).tv_person_num

private inline val AndroidExtensionsBase.textView18: TextView
    get() = findViewByIdCached(this, R.id.textView18, TextView::class.java)

val Activity.textView18: TextView
    get() = (this as AndroidExtensionsBase).textView18

val Fragment.textView18: TextView
    get() = (this as AndroidExtensionsBase).textView18

private inline val AndroidExtensionsBase.tv_price_one: TextView
    get() = findViewByIdCached(this, R.id.tv_price_one, TextView::class.java)

val Activity.tv_price_one: TextView
    get() = (this as AndroidExtensionsBase).tv_price_one

val Fragment.tv_price_one: TextView
    get() = (this as AndroidExtensionsBase).tv_price_one

private inline val AndroidExtensionsBase.textView20: TextView
    get() = findViewByIdCached(this, R.id.textView20, TextView::class.java)

val Activity.textView20: TextView
    get() = (this as AndroidExtensionsBase).textView20

val Fragment.textView20: TextView
    get() = (this as AndroidExtensionsBase).textView20

private inline val AndroidExtensionsBase.tv_price_sum: TextView
    get() = findViewByIdCached(this, R.id.tv_price_sum, TextView::class.java)

val Activity.tv_price_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_price_sum

val Fragment.tv_price_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_price_sum

private inline val AndroidExtensionsBase.nfc_recharge_tips: TextView
    get() = findViewByIdCached(this, R.id.nfc_recharge_tips, TextView::class.java)

val Activity.nfc_recharge_tips: TextView
    get() = (this as AndroidExtensionsBase).nfc_recharge_tips

val Fragment.nfc_recharge_tips: TextView
    get() = (this as AndroidExtensionsBase).nfc_recharge_tips

private inline val AndroidExtensionsBase.tv_pay_time: TextView
    get() = findViewByIdCached(this, R.id.tv_pay_time, TextView::class.java)

val Activity.tv_pay_time: TextView
    get() = (this as AndroidExtensionsBase).tv_pay_time

val Fragment.tv_pay_time: TextView
    get() = (this as AndroidExtensionsBase).tv_pay_time

private inline val AndroidExtensionsBase.tv_bus_plate: TextView
    get() = findViewByIdCached(this, R.id.tv_bus_plate, TextView::class.java)

val Activity.tv_bus_plate: TextView
    get() = (this as AndroidExtensionsBase).tv_bus_plate

val Fragment.tv_bus_plate: TextView
    get() = (this as AndroidExtensionsBase).tv_bus_plate

/**
 * tv_bus_time is typed as TextClock, a TextView subclass, so callers can use clock-specific
 * methods through this property without a cast.
 */
private inline val AndroidExtensionsBase.tv_bus_time: TextClock
    get() = findViewByIdCached(this, R.id.tv_bus_time, TextClock::class.java)

val Activity.tv_bus_time: TextClock
    get() = (this as AndroidExtensionsBase).tv_bus_time

val Fragment.tv_bus_time: TextClock
    get() = (this as AndroidExtensionsBase).tv_bus_time

private inline val AndroidExtensionsBase.tv_bus_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_bus_tips, TextView::class.java)

val Activity.tv_bus_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_bus_tips

val Fragment.tv_bus_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_bus_tips

/**
 * Because cb_agreement is typed as CheckBox, callers can read and set its checked state directly
 * from this property.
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

/**
 * The property name must keep the layout id's spelling, botom_layout_pay included, because it
 * repeats the name of the R.id field it reads.
 */
private inline val AndroidExtensionsBase.botom_layout_pay: LinearLayout
    get() = findViewByIdCached(this, R.id.botom_layout_pay, LinearLayout::class.java)

val Activity.botom_layout_pay: LinearLayout
    get() = (this as AndroidExtensionsBase).botom_layout_pay

val Fragment.botom_layout_pay: LinearLayout
    get() = (this as AndroidExtensionsBase).botom_layout_pay

private inline val AndroidExtensionsBase.tv_money_sum: TextView
    get() = findViewByIdCached(this, R.id.tv_money_sum, TextView::class.java)

val Activity.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

val Fragment.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

/**
 * bt_Buy_pay is returned as a Button. Like every view here, it is fetched through
 * findViewByIdCached on each read rather than kept in a field of this file.
 */
private inline val AndroidExtensionsBase.bt_Buy_pay: Button
    get() = findViewByIdCached(this, R.id.bt_Buy_pay, Button::class.java)

val Activity.bt_Buy_pay: Button
    get() = (this as AndroidExtensionsBase).bt_Buy_pay

/**
 * A new view from this layout follows the same pattern: a private base getter, then an Activity
 * wrapper and a Fragment wrapper that cast and delegate.
 */
val Fragment.bt_Buy_pay: Button
    get() = (this as AndroidExtensionsBase).bt_Buy_pay
