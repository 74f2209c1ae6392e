/*
 * Exposes the passenger layout's widgets as properties on both Activity and Fragment. Each widget
 * has one private property on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the R.id and the expected widget class. Two public wrappers, one for Activity and one
 * for Fragment, cast their receiver to AndroidExtensionsBase and forward to that private property.
 * This gives both receiver kinds a single lookup path per widget. Because of the cast, the
 * activity or fragment must implement AndroidExtensionsBase, or reading any public property throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_passenger

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity entry point for the map view. The cast fails at read time, not at compile time,
 * when the activity does not implement AndroidExtensionsBase.
 */
public val Activity.mapView: MapView
    get()  {
        return (this as AndroidExtensionsBase).mapView
    }


/**
 * Private, so callers reach it only through the Activity or Fragment wrappers. MapView::class.java
 * fixes the type that findViewByIdCached returns here.
 */
private val AndroidExtensionsBase.mapView: MapView
    get()  {
        return findViewByIdCached(this, R.id.mapView, MapView::class.java)
    }


/**
 * Uses the same cast-and-forward as the Activity variant, so the fragment class itself, not its
 * host activity, must implement AndroidExtensionsBase.
 */
public val Fragment.mapView: MapView
    get()  {
        return (this as AndroidExtensionsBase).mapView
    }


public val Activity.ll_ticket_info: LinearLayout
    get()  {
        return (this as AndroidExtensionsBase).ll_ticket_info
    }


private val AndroidExtensionsBase.ll_ticket_info: LinearLayout
    get()  {
        return findViewByIdCached(this, R.id.ll_ticket_info, LinearLayout::class.java)
    }


public val Fragment.ll_ticket_info: LinearLayout
    get()  {
        return (this as AndroidExtensionsBase).ll_ticket_info
    }


public val Activity.tv_carpool: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_carpool
    }


private val AndroidExtensionsBase.tv_carpool: TextView
    get()  {
        return findViewByIdCached(this, R.id.tv_carpool, TextView::class.java)
    }


public val Fragment.tv_carpool: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_carpool
    }


public val Activity.tv_desc: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_desc
    }


private val AndroidExtensionsBase.tv_desc: TextView
    get()  {
        return findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
    }


public val Fragment.tv_desc: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_desc
    }


/**
 * Read as a plain TextView although named with an ed prefix. Replacing the widget in the layout
 * with another class requires changing both the class argument and the declared types of all three
 * properties.
 */
public val Activity.ed_departure_time: TextView
    get()  {
        return (this as AndroidExtensionsBase).ed_departure_time
    }


private val AndroidExtensionsBase.ed_departure_time: TextView
    get()  {
        return findViewByIdCached(this, R.id.ed_departure_time, TextView::class.java)
    }


public val Fragment.ed_departure_time: TextView
    get()  {
        return (this as AndroidExtensionsBase).ed_departure_time
    }


/**
 * Declared and looked up as ImageView despite the tv prefix.
 */
public val Activity.tv_departure_arrow: ImageView
    get()  {
        return (this as AndroidExtensionsBase).tv_departure_arrow
    }


private val AndroidExtensionsBase.tv_departure_arrow: ImageView
    get()  {
        return findViewByIdCached(this, R.id.tv_departure_arrow, ImageView::class.java)
    }


public val Fragment.tv_departure_arrow: ImageView
    get()  {
        return (this as AndroidExtensionsBase).tv_departure_arrow
    }


public val Activity.ll_no_auth_passenger: LinearLayout
    get()  {
        return (this as AndroidExtensionsBase).ll_no_auth_passenger
    }


private val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
    get()  {
        return findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)
    }


public val Fragment.ll_no_auth_passenger: LinearLayout
    get()  {
        return (this as AndroidExtensionsBase).ll_no_auth_passenger
    }


public val Activity.tv_rider: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_rider
    }


private val AndroidExtensionsBase.tv_rider: TextView
    get()  {
        return findViewByIdCached(this, R.id.tv_rider, TextView::class.java)
    }


public val Fragment.tv_rider: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_rider
    }


/**
 * Returned as CheckBox, so its checked state can be read without a further cast.
 */
public val Activity.cb_agreement: CheckBox
    get()  {
        return (this as AndroidExtensionsBase).cb_agreement
    }


private val AndroidExtensionsBase.cb_agreement: CheckBox
    get()  {
        return findViewByIdCached(this, R.id.cb_agreement, CheckBox::class.java)
    }


public val Fragment.cb_agreement: CheckBox
    get()  {
        return (this as AndroidExtensionsBase).cb_agreement
    }


public val Activity.tv_agreement: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_agreement
    }


private val AndroidExtensionsBase.tv_agreement: TextView
    get()  {
        return findViewByIdCached(this, R.id.tv_agreement, TextView::class.java)
    }


public val Fragment.tv_agreement: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_agreement
    }


public val Activity.tv_money_sum: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_money_sum
    }


private val AndroidExtensionsBase.tv_money_sum: TextView
    get()  {
        return findViewByIdCached(this, R.id.tv_money_sum, TextView::class.java)
    }


public val Fragment.tv_money_sum: TextView
    get()  {
        return (this as AndroidExtensionsBase).tv_money_sum
    }


/**
 * Declared as Button. All three tv_Buy_tickets properties keep this exact mixed-case name, which
 * callers must match.
 */
public val Activity.tv_Buy_tickets: Button
    get()  {
        return (this as AndroidExtensionsBase).tv_Buy_tickets
    }


private val AndroidExtensionsBase.tv_Buy_tickets: Button
    get()  {
        return findViewByIdCached(this, R.id.tv_Buy_tickets, Button::class.java)
    }


public val Fragment.tv_Buy_tickets: Button
    get()  {
        return (this as AndroidExtensionsBase).tv_Buy_tickets
    }
