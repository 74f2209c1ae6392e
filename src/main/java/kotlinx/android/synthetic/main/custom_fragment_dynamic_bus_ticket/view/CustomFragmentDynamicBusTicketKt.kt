/*
 * Extension properties give any View typed access to the widgets of the bus ticket layout. Each
 * getter is inlined. It passes the receiver, an ID from this module's R class and the expected
 * widget class to KaceViewUtils.findViewById, so every read repeats the lookup instead of keeping
 * a reference. The receiver has to be a view whose tree contains these IDs. The class named in
 * each property is the type its callers receive.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_bus_ticket.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Inline properties without lambda parameters trigger the compiler's nothing-to-inline warning,
 * and every declaration in this file suppresses it the same way.
 */
@Suppress("NOTHING_TO_INLINE")
inline val View.mapView: MapView get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.ll_ticket_info: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_ticket_info, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_car_number: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_car_number, TextView::class.java)

/**
 * Typed as TextView despite the ed_ prefix, so callers get only the TextView API here.
 */
@Suppress("NOTHING_TO_INLINE")
inline val View.ed_departure_time: TextView get() = KaceViewUtils.findViewById(this, R.id.ed_departure_time, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.ll_no_auth_passenger: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_rider: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_rider, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv1: TextView get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_price: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv2: TextView get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_preferential_price: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_preferential_price, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv3: TextView get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_price2: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_price2, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.cb_agreement: CheckBox get() = KaceViewUtils.findViewById(this, R.id.cb_agreement, CheckBox::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_agreement: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_agreement, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_money_sum: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_money_sum, TextView::class.java)

/**
 * Returns a Button, even though its name carries the tv_ prefix used by the text fields above.
 */
@Suppress("NOTHING_TO_INLINE")
inline val View.tv_Buy_tickets: Button get() = KaceViewUtils.findViewById(this, R.id.tv_Buy_tickets, Button::class.java)
