/*
 * Exposes the views of one layout as Kotlin extension properties on Activity and Fragment, so
 * callers read a view by name instead of calling findViewById. Each view gets three properties. A
 * private one on AndroidExtensionsBase passes the receiver, the view's R.id constant and its
 * expected class to findViewByIdCached. The public Activity and Fragment ones cast their receiver
 * to AndroidExtensionsBase and forward to that private one. The file keeps no state of its own,
 * and each read goes through the same getter path.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_passenger_v2

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view accessors for the custom_fragment_dynamic_passenger_v2 layout.
 *
 * The receiver is expected to implement [AndroidExtensionsBase].
 */
private val AndroidExtensionsBase.mapView: MapView
  get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * The cast uses `as`, not `as?`, so an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException here rather than yielding null. The declared MapView type is non-null,
 * so callers get no null check.
 */
public val Activity.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

/**
 * The cast is applied to the Fragment itself, not to its host activity, so the Fragment class must
 * implement AndroidExtensionsBase even when its activity already does.
 */
public val Fragment.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

/**
 * Every entry repeats the same three-property pattern. When a view's class changes, update the
 * property type and the class argument together; in every entry here they name the same class.
 */
private val AndroidExtensionsBase.ll_ticket_info: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_ticket_info, LinearLayout::class.java)

/**
 * The Activity and Fragment overloads share a name, and Kotlin picks one by the static receiver
 * type. Calling this inside a Fragment resolves to the Fragment version, not the Activity one.
 */
public val Activity.ll_ticket_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_ticket_info

public val Fragment.ll_ticket_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_ticket_info

private val AndroidExtensionsBase.tv_carpool: TextView
  get() = findViewByIdCached(this, R.id.tv_carpool, TextView::class.java)

public val Activity.tv_carpool: TextView
  get() = (this as AndroidExtensionsBase).tv_carpool

public val Fragment.tv_carpool: TextView
  get() = (this as AndroidExtensionsBase).tv_carpool

private val AndroidExtensionsBase.tv_mileage: TextView
  get() = findViewByIdCached(this, R.id.tv_mileage, TextView::class.java)

public val Activity.tv_mileage: TextView
  get() = (this as AndroidExtensionsBase).tv_mileage

public val Fragment.tv_mileage: TextView
  get() = (this as AndroidExtensionsBase).tv_mileage

/**
 * tv_mileage_unit is looked up separately from tv_mileage. Writing text to one leaves the other
 * unchanged.
 */
private val AndroidExtensionsBase.tv_mileage_unit: TextView
  get() = findViewByIdCached(this, R.id.tv_mileage_unit, TextView::class.java)

public val Activity.tv_mileage_unit: TextView
  get() = (this as AndroidExtensionsBase).tv_mileage_unit

public val Fragment.tv_mileage_unit: TextView
  get() = (this as AndroidExtensionsBase).tv_mileage_unit

/**
 * Layer is a ConstraintLayout helper, not a container. Setting transforms or visibility on it
 * applies them to the views it references in the layout.
 */
private val AndroidExtensionsBase.layer3: Layer
  get() = findViewByIdCached(this, R.id.layer3, Layer::class.java)

public val Activity.layer3: Layer
  get() = (this as AndroidExtensionsBase).layer3

public val Fragment.layer3: Layer
  get() = (this as AndroidExtensionsBase).layer3

/**
 * Despite its ed_ prefix, this accessor is typed and looked up as TextView, so EditText-only
 * members are reachable only through a further cast.
 */
private val AndroidExtensionsBase.ed_departure_time: TextView
  get() = findViewByIdCached(this, R.id.ed_departure_time, TextView::class.java)

public val Activity.ed_departure_time: TextView
  get() = (this as AndroidExtensionsBase).ed_departure_time

public val Fragment.ed_departure_time: TextView
  get() = (this as AndroidExtensionsBase).ed_departure_time

private val AndroidExtensionsBase.tv_departure_time: TextView
  get() = findViewByIdCached(this, R.id.tv_departure_time, TextView::class.java)

public val Activity.tv_departure_time: TextView
  get() = (this as AndroidExtensionsBase).tv_departure_time

public val Fragment.tv_departure_time: TextView
  get() = (this as AndroidExtensionsBase).tv_departure_time

/**
 * This one is an ImageView despite its tv_ prefix. The class argument, not the name, sets the type
 * the getter returns.
 */
private val AndroidExtensionsBase.tv_departure_arrow: ImageView
  get() = findViewByIdCached(this, R.id.tv_departure_arrow, ImageView::class.java)

public val Activity.tv_departure_arrow: ImageView
  get() = (this as AndroidExtensionsBase).tv_departure_arrow

public val Fragment.tv_departure_arrow: ImageView
  get() = (this as AndroidExtensionsBase).tv_departure_arrow

private val AndroidExtensionsBase.tv_prompt: TextView
  get() = findViewByIdCached(this, R.id.tv_prompt, TextView::class.java)

public val Activity.tv_prompt: TextView
  get() = (this as AndroidExtensionsBase).tv_prompt

public val Fragment.tv_prompt: TextView
  get() = (this as AndroidExtensionsBase).tv_prompt

/**
 * ll_no_auth_passenger is a LinearLayout, so callers can show or hide the whole group through this
 * one reference rather than each child.
 */
private val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val Activity.ll_no_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

public val Fragment.ll_no_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

private val AndroidExtensionsBase.tv_rider: TextView
  get() = findViewByIdCached(this, R.id.tv_rider, TextView::class.java)

public val Activity.tv_rider: TextView
  get() = (this as AndroidExtensionsBase).tv_rider

public val Fragment.tv_rider: TextView
  get() = (this as AndroidExtensionsBase).tv_rider

/**
 * divider16 is typed as plain View, so only View members such as visibility and layout params are
 * available without a cast.
 */
private val AndroidExtensionsBase.divider16: View
  get() = findViewByIdCached(this, R.id.divider16, View::class.java)

public val Activity.divider16: View
  get() = (this as AndroidExtensionsBase).divider16

public val Fragment.divider16: View
  get() = (this as AndroidExtensionsBase).divider16

/**
 * cl_offer_information is returned as ConstraintLayout. Code that adds constraints at run time can
 * use it directly without casting.
 */
private val AndroidExtensionsBase.cl_offer_information: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_offer_information, ConstraintLayout::class.java)

public val Activity.cl_offer_information: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_offer_information

public val Fragment.cl_offer_information: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_offer_information

private val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

private val AndroidExtensionsBase.tv_price: TextView
  get() = findViewByIdCached(this, R.id.tv_price, TextView::class.java)

public val Activity.tv_price: TextView
  get() = (this as AndroidExtensionsBase).tv_price

public val Fragment.tv_price: TextView
  get() = (this as AndroidExtensionsBase).tv_price

private val AndroidExtensionsBase.tv2: TextView
  get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

/**
 * tv_preferential_price is a separate TextView from tv_price and tv_price2. Each must be set on
 * its own, and none of them is derived from another here.
 */
private val AndroidExtensionsBase.tv_preferential_price: TextView
  get() = findViewByIdCached(this, R.id.tv_preferential_price, TextView::class.java)

public val Activity.tv_preferential_price: TextView
  get() = (this as AndroidExtensionsBase).tv_preferential_price

public val Fragment.tv_preferential_price: TextView
  get() = (this as AndroidExtensionsBase).tv_preferential_price

private val AndroidExtensionsBase.tv3: TextView
  get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

public val Activity.tv3: TextView
  get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3: TextView
  get() = (this as AndroidExtensionsBase).tv3

private val AndroidExtensionsBase.tv_price2: TextView
  get() = findViewByIdCached(this, R.id.tv_price2, TextView::class.java)

public val Activity.tv_price2: TextView
  get() = (this as AndroidExtensionsBase).tv_price2

public val Fragment.tv_price2: TextView
  get() = (this as AndroidExtensionsBase).tv_price2

/**
 * divider13 follows the same plain-View typing as divider16, so it offers only View members.
 */
private val AndroidExtensionsBase.divider13: View
  get() = findViewByIdCached(this, R.id.divider13, View::class.java)

public val Activity.divider13: View
  get() = (this as AndroidExtensionsBase).divider13

public val Fragment.divider13: View
  get() = (this as AndroidExtensionsBase).divider13

private val AndroidExtensionsBase.tv: TextView
  get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public val Activity.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

/**
 * tv_money_sum is only a TextView. Any total shown in it must be computed and formatted by the
 * caller before being set.
 */
private val AndroidExtensionsBase.tv_money_sum: TextView
  get() = findViewByIdCached(this, R.id.tv_money_sum, TextView::class.java)

public val Activity.tv_money_sum: TextView
  get() = (this as AndroidExtensionsBase).tv_money_sum

public val Fragment.tv_money_sum: TextView
  get() = (this as AndroidExtensionsBase).tv_money_sum

/**
 * tv_Buy_tickets is typed as MaterialButton, so MaterialButton APIs such as icon and stroke
 * setters are available. Being a TextView subclass, it also takes setText.
 */
private val AndroidExtensionsBase.tv_Buy_tickets: MaterialButton
  get() = findViewByIdCached(this, R.id.tv_Buy_tickets, MaterialButton::class.java)

public val Activity.tv_Buy_tickets: MaterialButton
  get() = (this as AndroidExtensionsBase).tv_Buy_tickets

/**
 * As with every Fragment accessor here, this reads through the Fragment's own
 * AndroidExtensionsBase implementation. Whatever findViewByIdCached does when the view is absent
 * applies unchanged.
 */
public val Fragment.tv_Buy_tickets: MaterialButton
  get() = (this as AndroidExtensionsBase).tv_Buy_tickets
