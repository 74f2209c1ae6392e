/*
 * Gives any View typed access to the child views of the custom_fragment_dynamic_passenger_v2
 * layout, with one inline extension function per view id. Each function passes its receiver, an id
 * from the module's R class and the expected Java class to KaceViewUtils.findViewById. It returns
 * the result as that non-null type. The functions share no state and may be called in any order,
 * but they only make sense on a receiver whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_passenger_v2.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * Because these functions are inline, each call expands into its own KaceViewUtils.findViewById
 * call at the call site, so callers that use a view often can keep it in a local.
 */
public inline fun View.getMapView(): MapView = KaceViewUtils.findViewById(this, R.id.mapView,
    MapView::class.java)

public inline fun View.getLl_ticket_info(): LinearLayout =
    KaceViewUtils.findViewById(this, R.id.ll_ticket_info, LinearLayout::class.java)

public inline fun View.getTv_carpool(): TextView = KaceViewUtils.findViewById(this, R.id.tv_carpool,
    TextView::class.java)

public inline fun View.getTv_mileage(): TextView = KaceViewUtils.findViewById(this, R.id.tv_mileage,
    TextView::class.java)

public inline fun View.getTv_mileage_unit(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_mileage_unit, TextView::class.java)

/**
 * Layer is a ConstraintLayout helper, so this returns the helper object, not the views it
 * references by id.
 */
public inline fun View.getLayer3(): Layer = KaceViewUtils.findViewById(this, R.id.layer3,
    Layer::class.java)

/**
 * The declared type is TextView, so any TextView subclass in the layout fits, but callers see only
 * TextView members.
 */
public inline fun View.getEd_departure_time(): TextView =
    KaceViewUtils.findViewById(this, R.id.ed_departure_time, TextView::class.java)

public inline fun View.getTv_departure_time(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_departure_time, TextView::class.java)

public inline fun View.getTv_departure_arrow(): ImageView =
    KaceViewUtils.findViewById(this, R.id.tv_departure_arrow, ImageView::class.java)

public inline fun View.getTv_prompt(): TextView = KaceViewUtils.findViewById(this, R.id.tv_prompt,
    TextView::class.java)

public inline fun View.getLl_no_auth_passenger(): LinearLayout =
    KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public inline fun View.getTv_rider(): TextView = KaceViewUtils.findViewById(this, R.id.tv_rider,
    TextView::class.java)

/**
 * This is typed as a plain View, so callers need a cast to reach anything beyond View members.
 */
public inline fun View.getDivider16(): View = KaceViewUtils.findViewById(this, R.id.divider16,
    View::class.java)

public inline fun View.getCl_offer_information(): ConstraintLayout =
    KaceViewUtils.findViewById(this, R.id.cl_offer_information, ConstraintLayout::class.java)

public inline fun View.getTv1(): TextView = KaceViewUtils.findViewById(this, R.id.tv1,
    TextView::class.java)

public inline fun View.getTv_price(): TextView = KaceViewUtils.findViewById(this, R.id.tv_price,
    TextView::class.java)

public inline fun View.getTv2(): TextView = KaceViewUtils.findViewById(this, R.id.tv2,
    TextView::class.java)

public inline fun View.getTv_preferential_price(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_preferential_price, TextView::class.java)

public inline fun View.getTv3(): TextView = KaceViewUtils.findViewById(this, R.id.tv3,
    TextView::class.java)

public inline fun View.getTv_price2(): TextView = KaceViewUtils.findViewById(this, R.id.tv_price2,
    TextView::class.java)

public inline fun View.getDivider13(): View = KaceViewUtils.findViewById(this, R.id.divider13,
    View::class.java)

public inline fun View.getTv(): TextView = KaceViewUtils.findViewById(this, R.id.tv,
    TextView::class.java)

public inline fun View.getTv_money_sum(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_money_sum, TextView::class.java)

/**
 * Despite the tv_ prefix on the id, the requested and returned type is MaterialButton.
 */
public inline fun View.getTv_Buy_tickets(): MaterialButton =
    KaceViewUtils.findViewById(this, R.id.tv_Buy_tickets, MaterialButton::class.java)
