/*
 * Gives the station layout's line, suit and item_route_plan_details_bus_station_tv ids as
 * properties on any View. Each read calls KaceViewUtils.findViewById on that view with the id and
 * the expected class.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_station.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.line: View
  get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public val View.suit: View
  get() = KaceViewUtils.findViewById(this, R.id.suit, View::class.java)

public val View.item_route_plan_details_bus_station_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_station_tv, TextView::class.java)
