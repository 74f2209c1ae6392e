/*
 * Gives any View typed access, as extension properties, to the widgets of a bus-boarding layout:
 * car and ticket panels, an on-bus code field, boarding and alighting stations, a passenger count,
 * an agreement checkbox, a total and a buy button. Each getter passes KaceViewUtils.findViewById a
 * resource id from this module's R and the expected class. Call them on a View whose subtree holds
 * that layout. Nothing is stored here, so every read repeats the lookup, and code that touches a
 * widget often can keep it in a local.
 */
package kotlinx.android.synthetic.main.custom_fragment_temporary_on_bus.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.ll_car_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_car_info, LinearLayout::class.java)

val View.tv_car_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_car_number, TextView::class.java)

val View.edt_on_bus_code: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edt_on_bus_code, EditText::class.java)

/**
 * Typed TextView even though the neighbouring code field is an EditText, so members specific to
 * EditText are not reachable through this property.
 */
val View.ed_up_bus_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_up_bus_station, TextView::class.java)

val View.ed_down_bus_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_down_bus_station, TextView::class.java)

val View.ll_ticket_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_ticket_info, LinearLayout::class.java)

val View.ll_no_auth_passenger: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

/**
 * NumericalView is the app's own widget class from its base model package, so the layout must
 * declare that class under this id.
 */
val View.nv_passenger_num: NumericalView
    get() = KaceViewUtils.findViewById(this, R.id.nv_passenger_num, NumericalView::class.java)

val View.cb_agreement: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_agreement, CheckBox::class.java)

val View.tv_agreement: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_agreement, TextView::class.java)

val View.tv_money_sum: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_money_sum, TextView::class.java)

/**
 * Typed Button, which extends TextView, so its label can be set with the usual TextView calls.
 */
val View.tv_Buy_tickets: Button
    get() = KaceViewUtils.findViewById(this, R.id.tv_Buy_tickets, Button::class.java)
