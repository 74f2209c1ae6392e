/*
 * Exposes the widgets of one screen layout as typed properties on both Activity and Fragment.
 * Every widget follows the same pattern: a private inline property on AndroidExtensionsBase does
 * the lookup through findViewByIdCached, and two public properties cast their Activity or Fragment
 * receiver to AndroidExtensionsBase and read it. The host screen must implement
 * AndroidExtensionsBase before any of these properties is read. Adding a widget means repeating
 * all three declarations with its own id and class.
 */
package kotlinx.android.synthetic.main.custom_fragment_temporary_on_bus

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is expanded into the two public getters below. It passes the
 * receiver, the layout id and the widget class to findViewByIdCached.
 */
private val AndroidExtensionsBase.ll_car_info: LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_car_info, LinearLayout::class.java)

/**
 * The unchecked cast requires the Activity to implement AndroidExtensionsBase. Otherwise, reading
 * this property throws ClassCastException.
 */
public val Activity.ll_car_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_car_info

/**
 * The same cast rule applies to the Fragment receiver.
 */
public val Fragment.ll_car_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_car_info

private val AndroidExtensionsBase.tv_car_number: TextView
    inline get() = findViewByIdCached(this, R.id.tv_car_number, TextView::class.java)

public val Activity.tv_car_number: TextView
    get() = (this as AndroidExtensionsBase).tv_car_number

public val Fragment.tv_car_number: TextView
    get() = (this as AndroidExtensionsBase).tv_car_number

private val AndroidExtensionsBase.edt_on_bus_code: EditText
    inline get() = findViewByIdCached(this, R.id.edt_on_bus_code, EditText::class.java)

public val Activity.edt_on_bus_code: EditText
    get() = (this as AndroidExtensionsBase).edt_on_bus_code

public val Fragment.edt_on_bus_code: EditText
    get() = (this as AndroidExtensionsBase).edt_on_bus_code

private val AndroidExtensionsBase.ed_up_bus_station: TextView
    inline get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

public val Activity.ed_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_bus_station

public val Fragment.ed_up_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_up_bus_station

private val AndroidExtensionsBase.ed_down_bus_station: TextView
    inline get() = findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

public val Activity.ed_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_down_bus_station

public val Fragment.ed_down_bus_station: TextView
    get() = (this as AndroidExtensionsBase).ed_down_bus_station

private val AndroidExtensionsBase.ll_ticket_info: LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_ticket_info, LinearLayout::class.java)

public val Activity.ll_ticket_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_ticket_info

public val Fragment.ll_ticket_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_ticket_info

private val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val Activity.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

public val Fragment.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

/**
 * NumericalView comes from the base module's widget package rather than the Android framework. It
 * is looked up exactly like the platform widgets.
 */
private val AndroidExtensionsBase.nv_passenger_num: NumericalView
    inline get() = findViewByIdCached(this, R.id.nv_passenger_num, NumericalView::class.java)

public val Activity.nv_passenger_num: NumericalView
    get() = (this as AndroidExtensionsBase).nv_passenger_num

public val Fragment.nv_passenger_num: NumericalView
    get() = (this as AndroidExtensionsBase).nv_passenger_num

private val AndroidExtensionsBase.cb_agreement: CheckBox
    inline get() = findViewByIdCached(this, R.id.cb_agreement, CheckBox::class.java)

public val Activity.cb_agreement: CheckBox
    get() = (this as AndroidExtensionsBase).cb_agreement

public val Fragment.cb_agreement: CheckBox
    get() = (this as AndroidExtensionsBase).cb_agreement

private val AndroidExtensionsBase.tv_agreement: TextView
    inline get() = findViewByIdCached(this, R.id.tv_agreement, TextView::class.java)

public val Activity.tv_agreement: TextView
    get() = (this as AndroidExtensionsBase).tv_agreement

public val Fragment.tv_agreement: TextView
    get() = (this as AndroidExtensionsBase).tv_agreement

private val AndroidExtensionsBase.tv_money_sum: TextView
    inline get() = findViewByIdCached(this, R.id.tv_money_sum, TextView::class.java)

public val Activity.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

public val Fragment.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

/**
 * Although the name starts with tv_, the lookup requests Button::class.java. The view behind this
 * id must therefore be a Button.
 */
private val AndroidExtensionsBase.tv_Buy_tickets: Button
    inline get() = findViewByIdCached(this, R.id.tv_Buy_tickets, Button::class.java)

public val Activity.tv_Buy_tickets: Button
    get() = (this as AndroidExtensionsBase).tv_Buy_tickets

/**
 * This is the last of the public pairs. Each of the eleven widgets gets both an Activity and a
 * Fragment accessor.
 */
public val Fragment.tv_Buy_tickets: Button
    get() = (this as AndroidExtensionsBase).tv_Buy_tickets
