/*
 * Gives an Activity or Fragment typed access to sixteen views of one layout: a MapView, two
 * LinearLayouts, eleven TextViews, a CheckBox and a Button. Every view follows the same
 * three-property pattern. A private inline getter on AndroidExtensionsBase resolves the R.id
 * through findViewByIdCached with the expected class. Public Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and delegate to that getter. The host must implement
 * AndroidExtensionsBase, since the cast otherwise throws ClassCastException on the first read of
 * any of these properties.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_bus_ticket

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so each lookup is written once and copied into its Activity and Fragment
 * getters; the class argument sets the returned type.
 */
private inline val AndroidExtensionsBase.mapView: MapView
  get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public val Activity.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

/**
 * For a Fragment the receiver cast is the Fragment instance itself, not its root view, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
public val Fragment.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

private inline val AndroidExtensionsBase.ll_ticket_info: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_ticket_info, LinearLayout::class.java)

public val Activity.ll_ticket_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_ticket_info

public val Fragment.ll_ticket_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_ticket_info

/**
 * Every block of three properties from here on repeats this pattern with its own R.id and class;
 * adding a view means adding all three, with the same id in each private getter.
 */
private inline val AndroidExtensionsBase.tv_car_number: TextView
  get() = findViewByIdCached(this, R.id.tv_car_number, TextView::class.java)

public val Activity.tv_car_number: TextView
  get() = (this as AndroidExtensionsBase).tv_car_number

public val Fragment.tv_car_number: TextView
  get() = (this as AndroidExtensionsBase).tv_car_number

/**
 * Declared as TextView, so callers get only TextView members through it, even if the view in the
 * layout is a subclass.
 */
private inline val AndroidExtensionsBase.ed_departure_time: TextView
  get() = findViewByIdCached(this, R.id.ed_departure_time, TextView::class.java)

public val Activity.ed_departure_time: TextView
  get() = (this as AndroidExtensionsBase).ed_departure_time

public val Fragment.ed_departure_time: TextView
  get() = (this as AndroidExtensionsBase).ed_departure_time

private inline val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val Activity.ll_no_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

public val Fragment.ll_no_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

private inline val AndroidExtensionsBase.tv_rider: TextView
  get() = findViewByIdCached(this, R.id.tv_rider, TextView::class.java)

public val Activity.tv_rider: TextView
  get() = (this as AndroidExtensionsBase).tv_rider

public val Fragment.tv_rider: TextView
  get() = (this as AndroidExtensionsBase).tv_rider

private inline val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

/**
 * tv_price, tv_preferential_price and tv_price2 are separate ids, and each getter reads only its
 * own one.
 */
private inline val AndroidExtensionsBase.tv_price: TextView
  get() = findViewByIdCached(this, R.id.tv_price, TextView::class.java)

public val Activity.tv_price: TextView
  get() = (this as AndroidExtensionsBase).tv_price

public val Fragment.tv_price: TextView
  get() = (this as AndroidExtensionsBase).tv_price

private inline val AndroidExtensionsBase.tv2: TextView
  get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tv_preferential_price: TextView
  get() = findViewByIdCached(this, R.id.tv_preferential_price, TextView::class.java)

public val Activity.tv_preferential_price: TextView
  get() = (this as AndroidExtensionsBase).tv_preferential_price

public val Fragment.tv_preferential_price: TextView
  get() = (this as AndroidExtensionsBase).tv_preferential_price

private inline val AndroidExtensionsBase.tv3: TextView
  get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

public val Activity.tv3: TextView
  get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3: TextView
  get() = (this as AndroidExtensionsBase).tv3

private inline val AndroidExtensionsBase.tv_price2: TextView
  get() = findViewByIdCached(this, R.id.tv_price2, TextView::class.java)

public val Activity.tv_price2: TextView
  get() = (this as AndroidExtensionsBase).tv_price2

public val Fragment.tv_price2: TextView
  get() = (this as AndroidExtensionsBase).tv_price2

/**
 * Declared as CheckBox, so isChecked and setOnCheckedChangeListener are reachable without a
 * further cast.
 */
private inline val AndroidExtensionsBase.cb_agreement: CheckBox
  get() = findViewByIdCached(this, R.id.cb_agreement, CheckBox::class.java)

public val Activity.cb_agreement: CheckBox
  get() = (this as AndroidExtensionsBase).cb_agreement

public val Fragment.cb_agreement: CheckBox
  get() = (this as AndroidExtensionsBase).cb_agreement

private inline val AndroidExtensionsBase.tv_agreement: TextView
  get() = findViewByIdCached(this, R.id.tv_agreement, TextView::class.java)

public val Activity.tv_agreement: TextView
  get() = (this as AndroidExtensionsBase).tv_agreement

public val Fragment.tv_agreement: TextView
  get() = (this as AndroidExtensionsBase).tv_agreement

private inline val AndroidExtensionsBase.tv_money_sum: TextView
  get() = findViewByIdCached(this, R.id.tv_money_sum, TextView::class.java)

public val Activity.tv_money_sum: TextView
  get() = (this as AndroidExtensionsBase).tv_money_sum

public val Fragment.tv_money_sum: TextView
  get() = (this as AndroidExtensionsBase).tv_money_sum

/**
 * Declared as Button, a TextView subclass, so both click listeners and setText work on it
 * directly.
 */
private inline val AndroidExtensionsBase.tv_Buy_tickets: Button
  get() = findViewByIdCached(this, R.id.tv_Buy_tickets, Button::class.java)

public val Activity.tv_Buy_tickets: Button
  get() = (this as AndroidExtensionsBase).tv_Buy_tickets

/**
 * The Activity and Fragment getters reach the one private lookup above, so a change to its id or
 * class applies to both.
 */
public val Fragment.tv_Buy_tickets: Button
  get() = (this as AndroidExtensionsBase).tv_Buy_tickets
