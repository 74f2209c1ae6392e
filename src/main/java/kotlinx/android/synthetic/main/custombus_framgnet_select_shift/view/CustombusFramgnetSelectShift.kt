/*
 * Gives any View typed getters for the children of one layout. Each extension function passes its
 * receiver, an R.id constant and the expected class to KaceViewUtils.findViewById, and returns
 * what that call returns. The functions share no state and need no call order. Each call goes
 * through KaceViewUtils again, so the receiver must be a view whose hierarchy holds the ids asked
 * for.
 */
package kotlinx.android.synthetic.main.custombus_framgnet_select_shift.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

fun View.getTv_real_price(): ConstraintLayout {
    return KaceViewUtils.findViewById(this, R.id.tv_real_price, ConstraintLayout::class.java)
}

fun View.getMapView(): MapView {
    return KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)
}

fun View.getStation_ll(): LinearLayout {
    return KaceViewUtils.findViewById(this, R.id.station_ll, LinearLayout::class.java)
}

fun View.getRadioGroup(): RadioGroup {
    return KaceViewUtils.findViewById(this, R.id.radioGroup, RadioGroup::class.java)
}

fun View.getLeft_rb(): RadioButton {
    return KaceViewUtils.findViewById(this, R.id.left_rb, RadioButton::class.java)
}

/**
 * The return type is TextView, so callers get only TextView's API from this getter; an EditText in
 * the layout would still match, since it extends TextView.
 */
fun View.getEd_up_bus(): TextView {
    return KaceViewUtils.findViewById(this, R.id.ed_up_bus, TextView::class.java)
}

fun View.getEd_up_bus_station(): TextView {
    return KaceViewUtils.findViewById(this, R.id.ed_up_bus_station, TextView::class.java)
}

fun View.getTv_date(): TextView {
    return KaceViewUtils.findViewById(this, R.id.tv_date, TextView::class.java)
}

fun View.getBtn_roundTripTicket(): TextView {
    return KaceViewUtils.findViewById(this, R.id.btn_roundTripTicket, TextView::class.java)
}

/**
 * The return type is plain View, so a caller that needs a subtype must cast it.
 */
fun View.getDivider23(): View {
    return KaceViewUtils.findViewById(this, R.id.divider23, View::class.java)
}

fun View.getBtn_buy_ticket_next(): TextView {
    return KaceViewUtils.findViewById(this, R.id.btn_buy_ticket_next, TextView::class.java)
}
