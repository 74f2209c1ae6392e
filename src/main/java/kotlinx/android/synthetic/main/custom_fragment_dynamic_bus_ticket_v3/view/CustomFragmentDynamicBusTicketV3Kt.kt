/*
 * Exposes the child views of the bus ticket layout as read-only extension properties on any View,
 * each mapping a resource id from R.id to a typed view through KaceViewUtils.findViewById. None of
 * the properties has a backing field, so every read runs the lookup again against the receiver
 * instead of keeping a reference. The receiver is the view that gets searched, and each getter
 * passes the Java class of its declared type along with the id. The properties do not depend on
 * each other and can be read in any order.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_bus_ticket_v3.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * A caller that uses the map often, such as in a loop or a repeated callback, repeats the search
 * on every read, so it can keep the result in a local.
 */
public val View.mapView: MapView
  get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val View.ll_ticket_info: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_ticket_info, LinearLayout::class.java)

public val View.tv_car_number: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_car_number, TextView::class.java)

public val View.ed_up_station: TextView
  get() = KaceViewUtils.findViewById(this, R.id.ed_up_station, TextView::class.java)

public val View.ed_departure_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.ed_departure_time, TextView::class.java)

public val View.ll_no_auth_passenger: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val View.tv_rider: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_rider, TextView::class.java)

public val View.cl_offer_information: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_offer_information, ConstraintLayout::class.java)

public val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv_price: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)

public val View.tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.tv_preferential_price: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_preferential_price, TextView::class.java)

public val View.tv3: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

public val View.tv_price2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_price2, TextView::class.java)

/**
 * The result is typed as CheckBox, so callers can read or set its checked state directly without a
 * cast.
 */
public val View.cb_agreement: CheckBox
  get() = KaceViewUtils.findViewById(this, R.id.cb_agreement, CheckBox::class.java)

public val View.tv_agreement: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_agreement, TextView::class.java)

public val View.tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public val View.tv_money_sum: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_money_sum, TextView::class.java)

public val View.tv_Buy_tickets: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.tv_Buy_tickets, MaterialButton::class.java)
