/*
 * Exposes views from one layout as extension properties on any View, each getter passing a
 * resource ID from R and the expected widget class to KaceViewUtils.findViewById. Nothing is
 * stored, so every read repeats the lookup against the receiver view. The receiver must therefore
 * be a view whose hierarchy holds these IDs.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_qr_bus_ticket.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument is com.amap.api.maps.MapView, so the layout element with ID mapView must be
 * that class for the returned type to hold.
 */
public val View.mapView: MapView
  get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val View.cl_ticket_info: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_ticket_info, ConstraintLayout::class.java)

public val View.tv_line_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_car_number: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_car_number, TextView::class.java)

public val View.btn_commutation: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.btn_commutation, MaterialButton::class.java)

/**
 * Typed as LinearLayout, unlike cl_ticket_info and cl_info, which are ConstraintLayout. Changing
 * the layout element's class means changing both the property type and the class argument here.
 */
public val View.cl: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl, LinearLayout::class.java)

public val View.tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.tv_last_station_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_last_station_name, TextView::class.java)

public val View.tv3: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

public val View.cl_info: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_info, ConstraintLayout::class.java)

public val View.tabLayout: TabLayout
  get() = KaceViewUtils.findViewById(this, R.id.tabLayout, TabLayout::class.java)

public val View.ed_up_bus_station: TextView
  get() = KaceViewUtils.findViewById(this, R.id.ed_up_bus_station, TextView::class.java)

public val View.ed_down_bus_station: TextView
  get() = KaceViewUtils.findViewById(this, R.id.ed_down_bus_station, TextView::class.java)

public val View.ll_no_auth_passenger: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val View.tv_rider: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_rider, TextView::class.java)

/**
 * The checked state lives only in the returned CheckBox, and this getter does not track it, so
 * callers read it from the view each time.
 */
public val View.cb_agreement: CheckBox
  get() = KaceViewUtils.findViewById(this, R.id.cb_agreement, CheckBox::class.java)

public val View.tv_agreement: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_agreement, TextView::class.java)

public val View.tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public val View.tv_money_sum: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_money_sum, TextView::class.java)

public val View.btn_offer: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.btn_offer, MaterialButton::class.java)

/**
 * Declared as MaterialButton, not TextView. The class argument, not the name, decides the expected
 * type.
 */
public val View.tv_Buy_tickets: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.tv_Buy_tickets, MaterialButton::class.java)
