/*
 * Gives any View typed, nullable accessors for the widgets of the line-station pay layout, each
 * found by id on the receiver view whenever it is read. Every getter passes the receiver, an R.id
 * constant and the expected widget class to KaceViewUtils.findViewById, so this file holds no
 * state and the properties can be read in any order.
 */
package kotlinx.android.synthetic.main.cus_fragment_line_station_pay.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextClock
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * The property has no backing field, so each read calls KaceViewUtils.findViewById again and this
 * file keeps no stored reference. The type is nullable, so callers need safe calls.
 */
val View.tv_line_name: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

val View.tv_up_bus_station: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_up_bus_station, TextView::class.java)

val View.tv_down_bus_station: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_down_bus_station, TextView::class.java)

val View.ll_no_auth_passenger: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

/**
 * The class argument is the project's NumericalView type, imported from the base model package
 * rather than android.widget.
 */
val View.nv_passenger_num: NumericalView?
    get() = KaceViewUtils.findViewById(this, R.id.nv_passenger_num, NumericalView::class.java)

val View.con_info_layout: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.con_info_layout, ConstraintLayout::class.java)

val View.textView15: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.textView15, TextView::class.java)

val View.tv_person_num: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_person_num, TextView::class.java)

val View.textView18: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.textView18, TextView::class.java)

val View.tv_price_one: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_price_one, TextView::class.java)

val View.textView20: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.textView20, TextView::class.java)

val View.tv_price_sum: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_price_sum, TextView::class.java)

val View.nfc_recharge_tips: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_tips, TextView::class.java)

val View.tv_pay_time: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_pay_time, TextView::class.java)

val View.tv_bus_plate: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_plate, TextView::class.java)

/**
 * This accessor is typed as TextClock, not TextView, even though its name follows the tv_ pattern
 * of the text fields. The declared property type and the class argument are kept the same.
 */
val View.tv_bus_time: TextClock?
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_time, TextClock::class.java)

val View.tv_bus_tips: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_tips, TextView::class.java)

val View.cb_agreement: CheckBox?
    get() = KaceViewUtils.findViewById(this, R.id.cb_agreement, CheckBox::class.java)

val View.tv_agreement: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_agreement, TextView::class.java)

val View.botom_layout_pay: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.botom_layout_pay, LinearLayout::class.java)

val View.tv_money_sum: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_money_sum, TextView::class.java)

/**
 * This is the last accessor. Its property name keeps the mixed-case identifier bt_Buy_pay exactly
 * as the R.id constant spells it.
 */
val View.bt_Buy_pay: Button?
    get() = KaceViewUtils.findViewById(this, R.id.bt_Buy_pay, Button::class.java)
