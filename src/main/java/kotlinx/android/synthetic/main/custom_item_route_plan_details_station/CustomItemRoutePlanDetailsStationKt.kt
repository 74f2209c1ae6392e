/*
 * Exposes the station item layout's views on Activity and Fragment: line and suit as plain View,
 * and item_route_plan_details_bus_station_tv as TextView. Each public getter casts its receiver to
 * AndroidExtensionsBase and hands off to a private inline getter that calls findViewByIdCached
 * with the id and class.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_station

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as View, so callers get only View members, such as visibility, unless they cast further
 * themselves.
 */
private inline val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line

private inline val AndroidExtensionsBase.suit: View
  get() = findViewByIdCached(this, R.id.suit, View::class.java)

public val Activity.suit: View
  get() = (this as AndroidExtensionsBase).suit

public val Fragment.suit: View
  get() = (this as AndroidExtensionsBase).suit

private inline val AndroidExtensionsBase.item_route_plan_details_bus_station_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_station_tv, TextView::class.java)

public val Activity.item_route_plan_details_bus_station_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_station_tv

public val Fragment.item_route_plan_details_bus_station_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_station_tv
