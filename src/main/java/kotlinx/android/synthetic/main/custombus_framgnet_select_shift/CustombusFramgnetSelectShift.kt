/*
 * Gives activities and fragments typed, nullable access to the views of one layout by id. Each id
 * has three getters: a private one on AndroidExtensionsBase, and public ones on Activity and
 * Fragment. The public getters cast the receiver to AndroidExtensionsBase and call its
 * findViewByIdCached with the id and the expected class. Any Activity or Fragment that reads these
 * properties must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.custombus_framgnet_select_shift

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is file-private, so only code in this file can use it. It calls findViewByIdCached
 * on its own receiver and needs no cast.
 */
private val AndroidExtensionsBase.tv_real_price: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.tv_real_price, ConstraintLayout::class.java)

public val Activity.tv_real_price: ConstraintLayout?
    get() {
        // The as cast is checked at run time. An Activity that does not implement
        // AndroidExtensionsBase throws here on the first property read, before any lookup.
        val base = this as AndroidExtensionsBase
        // The base is passed twice: as the receiver of findViewByIdCached and as its first
        // argument. ConstraintLayout::class.java sets the result type and must agree with the
        // declared property type.
        return base.findViewByIdCached(base, R.id.tv_real_price, ConstraintLayout::class.java)
    }

public val Fragment.tv_real_price: ConstraintLayout?
    get() {
        // This is the same cast as in the Activity getter, so a Fragment that does not implement
        // AndroidExtensionsBase throws here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_real_price, ConstraintLayout::class.java)
    }


/**
 * The MapView getters follow the same three-receiver pattern. The type is nullable, so callers
 * must check for null before use.
 */
private val AndroidExtensionsBase.mapView: MapView?
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public val Activity.mapView: MapView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }

public val Fragment.mapView: MapView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }


private val AndroidExtensionsBase.station_ll: LinearLayout?
    get() = findViewByIdCached(this, R.id.station_ll, LinearLayout::class.java)

public val Activity.station_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.station_ll, LinearLayout::class.java)
    }

public val Fragment.station_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.station_ll, LinearLayout::class.java)
    }


private val AndroidExtensionsBase.radioGroup: RadioGroup?
    get() = findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)

public val Activity.radioGroup: RadioGroup?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioGroup, RadioGroup::class.java)
    }

public val Fragment.radioGroup: RadioGroup?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioGroup, RadioGroup::class.java)
    }


private val AndroidExtensionsBase.left_rb: RadioButton?
    get() = findViewByIdCached(this, R.id.left_rb, RadioButton::class.java)

public val Activity.left_rb: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.left_rb, RadioButton::class.java)
    }

public val Fragment.left_rb: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.left_rb, RadioButton::class.java)
    }


/**
 * This property is typed TextView. If the view in the layout changes kind, the class argument and
 * the property type must change together.
 */
private val AndroidExtensionsBase.ed_up_bus: TextView?
    get() = findViewByIdCached(this, R.id.ed_up_bus, TextView::class.java)

public val Activity.ed_up_bus: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ed_up_bus, TextView::class.java)
    }

public val Fragment.ed_up_bus: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ed_up_bus, TextView::class.java)
    }


private val AndroidExtensionsBase.ed_up_bus_station: TextView?
    get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

public val Activity.ed_up_bus_station: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ed_up_bus_station, TextView::class.java)
    }

public val Fragment.ed_up_bus_station: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ed_up_bus_station, TextView::class.java)
    }


private val AndroidExtensionsBase.tv_date: TextView?
    get() = findViewByIdCached(this, R.id.tv_date, TextView::class.java)

public val Activity.tv_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_date, TextView::class.java)
    }

public val Fragment.tv_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_date, TextView::class.java)
    }


private val AndroidExtensionsBase.btn_roundTripTicket: TextView?
    get() = findViewByIdCached(this, R.id.btn_roundTripTicket, TextView::class.java)

public val Activity.btn_roundTripTicket: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_roundTripTicket, TextView::class.java)
    }

public val Fragment.btn_roundTripTicket: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_roundTripTicket, TextView::class.java)
    }


/**
 * This property is typed as plain View, so the declared type asks for nothing beyond View members.
 */
private val AndroidExtensionsBase.divider23: View?
    get() = findViewByIdCached(this, R.id.divider23, View::class.java)

public val Activity.divider23: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider23, View::class.java)
    }

public val Fragment.divider23: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider23, View::class.java)
    }


/**
 * Like btn_roundTripTicket, this is exposed as TextView, so callers get only TextView members such
 * as text and click listeners.
 */
private val AndroidExtensionsBase.btn_buy_ticket_next: TextView?
    get() = findViewByIdCached(this, R.id.btn_buy_ticket_next, TextView::class.java)

public val Activity.btn_buy_ticket_next: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_buy_ticket_next, TextView::class.java)
    }

public val Fragment.btn_buy_ticket_next: TextView?
    get() {
        // Every getter call goes through findViewByIdCached again, since no property here has a
        // backing field.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_buy_ticket_next, TextView::class.java)
    }
