/*
 * Gives any View typed shortcuts to the child views of the custom_fragment_dynamic_passenger_v3
 * layout, each a getter that passes the receiver, one R.id and the widget class to
 * KaceViewUtils.findViewById. No getter has a backing field, so every read repeats the lookup and
 * nothing is kept between reads. Call them on a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_passenger_v3.view

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as the AMap MapView. The same name on View is also declared in the poi_search view
 * package, so importing both packages into one file makes mapView ambiguous where it is used.
 */
public val android.view.View.mapView: com.amap.api.maps.MapView
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val android.view.View.ll_ticket_info: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_ticket_info, LinearLayout::class.java)

public val android.view.View.tv_carpool: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_carpool, TextView::class.java)

public val android.view.View.tv_mileage: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_mileage, TextView::class.java)

public val android.view.View.tv_desc: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)

/**
 * Despite the ed_ prefix this id is read as a TextView, not an EditText. The class argument and
 * the declared type must change together if the widget in the layout changes.
 */
public val android.view.View.ed_departure_time: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_departure_time, TextView::class.java)

/**
 * Looked up as an ImageView although its name begins with tv_.
 */
public val android.view.View.tv_departure_arrow: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tv_departure_arrow, ImageView::class.java)

public val android.view.View.tv_up_station: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_up_station, TextView::class.java)

public val android.view.View.tv_down_station: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_down_station, TextView::class.java)

public val android.view.View.ll_no_auth_passenger: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val android.view.View.tv_rider: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_rider, TextView::class.java)

/**
 * Returned as a ConstraintLayout, the only ConstraintLayout-typed accessor in this set.
 */
public val android.view.View.cl_offer_information: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_offer_information, ConstraintLayout::class.java)

/**
 * tv1, tv2, tv3 and tv are bare ids, and each is read as a TextView like the price fields around
 * them.
 */
public val android.view.View.tv1: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val android.view.View.tv_price: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)

public val android.view.View.tv2: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val android.view.View.tv_preferential_price: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_preferential_price, TextView::class.java)

public val android.view.View.tv3: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

public val android.view.View.tv_price2: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_price2, TextView::class.java)

/**
 * The only CheckBox-typed accessor in this set.
 */
public val android.view.View.cb_agreement: android.widget.CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_agreement, CheckBox::class.java)

public val android.view.View.tv_agreement: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_agreement, TextView::class.java)

public val android.view.View.tv: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public val android.view.View.tv_money_sum: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_money_sum, TextView::class.java)

/**
 * Returned as a MaterialButton although it is named tv_, so the class passed to the lookup, not
 * the prefix, decides what callers get.
 */
public val android.view.View.tv_Buy_tickets: com.google.android.material.button.MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.tv_Buy_tickets, MaterialButton::class.java)
