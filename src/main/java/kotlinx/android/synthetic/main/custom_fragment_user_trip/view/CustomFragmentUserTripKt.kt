/*
 * Exposes views of the custom_fragment_user_trip layout as read-only extension properties on any
 * View. Each getter hands the receiver, an R.id and the expected widget class to
 * KaceViewUtils.findViewById and returns the result. Nothing is stored here, so each read repeats
 * the lookup.
 */
package kotlinx.android.synthetic.main.custom_fragment_user_trip.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.mapView: MapView
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

val View.tv_base_line_first_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name, TextView::class.java)

val View.tv_base_line_last_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_last_name, TextView::class.java)

val View.tv_driver_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_driver_name, TextView::class.java)

val View.tv_bus_plate: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_plate, TextView::class.java)

val View.tv_ticket_shift_display: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_shift_display, TextView::class.java)

val View.tv_ticket_shift_status: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_shift_status, TextView::class.java)

/**
 * Each property name equals the R.id field it reads, so renaming an id means renaming the property
 * and its callers.
 */
val View.msg: TextView
    get() = KaceViewUtils.findViewById(this, R.id.msg, TextView::class.java)

val View.btn_nav: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_nav, Button::class.java)
