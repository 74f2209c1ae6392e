/*
 * Gives any Activity or Fragment typed accessors for the views of one layout. Each view has three
 * declarations. The first is a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the view's R.id and expected widget class. The other two are public
 * Activity and Fragment properties that cast their receiver to AndroidExtensionsBase and read that
 * getter. Because the private getters are inline, their lookup call is copied into each public
 * getter. Adding a view therefore means adding all three declarations with a matching id and
 * class.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_passenger_v3

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments using these accessors implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * The cast uses "as", so reading this on an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException before any lookup happens, and there is no fallback to a plain
 * findViewById.
 */
public val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * The same cast rule holds for fragments: the Fragment itself must implement
 * AndroidExtensionsBase, because the fragment, not its host Activity, becomes the receiver passed
 * to findViewByIdCached.
 */
public val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * The Class token handed to findViewByIdCached names the widget type expected for this id, and the
 * property's return type is the same class, so the two must change together.
 */
private inline val AndroidExtensionsBase.ll_ticket_info: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_ticket_info, LinearLayout::class.java)

public val Activity.ll_ticket_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_ticket_info

public val Fragment.ll_ticket_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_ticket_info

private inline val AndroidExtensionsBase.tv_carpool: TextView
    get() = findViewByIdCached(this, R.id.tv_carpool, TextView::class.java)

public val Activity.tv_carpool: TextView
    get() = (this as AndroidExtensionsBase).tv_carpool

public val Fragment.tv_carpool: TextView
    get() = (this as AndroidExtensionsBase).tv_carpool

private inline val AndroidExtensionsBase.tv_mileage: TextView
    get() = findViewByIdCached(this, R.id.tv_mileage, TextView::class.java)

public val Activity.tv_mileage: TextView
    get() = (this as AndroidExtensionsBase).tv_mileage

public val Fragment.tv_mileage: TextView
    get() = (this as AndroidExtensionsBase).tv_mileage

private inline val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

public val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

/**
 * This accessor requests TextView for this id, so callers get only TextView members. Changing the
 * view's type in the layout means updating both the class token and the return type in this
 * private getter.
 */
private inline val AndroidExtensionsBase.ed_departure_time: TextView
    get() = findViewByIdCached(this, R.id.ed_departure_time, TextView::class.java)

public val Activity.ed_departure_time: TextView
    get() = (this as AndroidExtensionsBase).ed_departure_time

public val Fragment.ed_departure_time: TextView
    get() = (this as AndroidExtensionsBase).ed_departure_time

private inline val AndroidExtensionsBase.tv_departure_arrow: ImageView
    get() = findViewByIdCached(this, R.id.tv_departure_arrow, ImageView::class.java)

public val Activity.tv_departure_arrow: ImageView
    get() = (this as AndroidExtensionsBase).tv_departure_arrow

public val Fragment.tv_departure_arrow: ImageView
    get() = (this as AndroidExtensionsBase).tv_departure_arrow

private inline val AndroidExtensionsBase.tv_up_station: TextView
    get() = findViewByIdCached(this, R.id.tv_up_station, TextView::class.java)

public val Activity.tv_up_station: TextView
    get() = (this as AndroidExtensionsBase).tv_up_station

public val Fragment.tv_up_station: TextView
    get() = (this as AndroidExtensionsBase).tv_up_station

private inline val AndroidExtensionsBase.tv_down_station: TextView
    get() = findViewByIdCached(this, R.id.tv_down_station, TextView::class.java)

public val Activity.tv_down_station: TextView
    get() = (this as AndroidExtensionsBase).tv_down_station

public val Fragment.tv_down_station: TextView
    get() = (this as AndroidExtensionsBase).tv_down_station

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

/**
 * This is the only accessor typed as ConstraintLayout. Code that needs constraint-specific members
 * of this container gets them here without its own cast.
 */
private inline val AndroidExtensionsBase.cl_offer_information: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_offer_information, ConstraintLayout::class.java)

public val Activity.cl_offer_information: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_offer_information

public val Fragment.cl_offer_information: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_offer_information

/**
 * The ids tv1, tv2, tv3 and tv are used exactly as named. Each accessor resolves only its own id,
 * so renaming one in the layout requires renaming the R.id reference in its private getter.
 */
private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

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
 * The accessor holds no state of its own. Each read goes through findViewByIdCached and returns
 * the view, so checkbox state is always taken from the live widget.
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

/**
 * This private getter and the two public ones below share the short name tv. Any other extension
 * named tv in scope for these receiver types would clash at call sites.
 */
private inline val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

/**
 * The Activity and Fragment versions share one name, so Kotlin chooses by the static receiver
 * type. A call on a Fragment reference resolves to the Fragment getter, not this one.
 */
public val Activity.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.tv_money_sum: TextView
    get() = findViewByIdCached(this, R.id.tv_money_sum, TextView::class.java)

public val Activity.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

public val Fragment.tv_money_sum: TextView
    get() = (this as AndroidExtensionsBase).tv_money_sum

/**
 * This is the only accessor typed from the Material library. Its class token and return type stay
 * in step, so callers can use MaterialButton members directly.
 */
private inline val AndroidExtensionsBase.tv_Buy_tickets: MaterialButton
    get() = findViewByIdCached(this, R.id.tv_Buy_tickets, MaterialButton::class.java)

public val Activity.tv_Buy_tickets: MaterialButton
    get() = (this as AndroidExtensionsBase).tv_Buy_tickets

/**
 * Like every Fragment accessor here, this one does nothing beyond the cast and the cached lookup.
 * Any check on whether the fragment's view exists yet is left to findViewByIdCached.
 */
public val Fragment.tv_Buy_tickets: MaterialButton
    get() = (this as AndroidExtensionsBase).tv_Buy_tickets
