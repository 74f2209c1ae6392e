/*
 * Exposes the views of the custom_fragment_order_dynamic layout as typed properties on any View,
 * for code that holds an inflated root such as a fragment's view or a list item. Each getter
 * passes its R.id and the widget class to KaceViewUtils.findViewById, called on the receiver, and
 * returns that typed widget.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_dynamic.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.ll_chartered_car_info: LinearLayout
  /**
   * The getter is inline and has no backing field, so every read runs a new lookup under the
   * receiver; keep the result in a local when using it several times.
   */
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_chartered_car_info, LinearLayout::class.java)

public val View.tv_area_name: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_area_name, TextView::class.java)

public val View.tv_up_bus_station: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_up_bus_station, TextView::class.java)

public val View.tv_down_bus_station: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_down_bus_station, TextView::class.java)

public val View.tv_passenger_num: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_passenger_num, TextView::class.java)

public val View.tv_chartered_start_time: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_chartered_start_time, TextView::class.java)

public val View.ll_menu: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_menu, LinearLayout::class.java)

public val View.btn_ticket: Button
  inline get() = KaceViewUtils.findViewById(this, R.id.btn_ticket, Button::class.java)

public val View.btn_trip: Button
  inline get() = KaceViewUtils.findViewById(this, R.id.btn_trip, Button::class.java)

public val View.tv_refund_info: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_refund_info, TextView::class.java)
