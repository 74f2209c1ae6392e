/*
 * Gives any View getter functions for the same station-line ids, for code that holds a root view
 * rather than an Activity or Fragment. Each one calls KaceViewUtils.findViewById with the receiver
 * view as the starting point, the id and the expected class. No AndroidExtensionsBase cast is
 * involved, so these work on any view.
 */
package kotlinx.android.synthetic.main.custom_view_real_bus_station_line.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view searched from; plain View is requested, so any kind of view with
 * R.id.center_flag matches.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun View.getCenter_flag(): View = KaceViewUtils.findViewById(this, R.id.center_flag, View::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getStationName(): TextView = KaceViewUtils.findViewById(this, R.id.stationName, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_distance(): TextView = KaceViewUtils.findViewById(this, R.id.tv_distance, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_same_station(): TextView = KaceViewUtils.findViewById(this, R.id.tv_same_station, TextView::class.java)

/**
 * Button lookups request MaterialButton, matching the declared return type.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun View.getBtn_switch_station(): MaterialButton = KaceViewUtils.findViewById(this, R.id.btn_switch_station, MaterialButton::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getBtn_tag_station(): MaterialButton = KaceViewUtils.findViewById(this, R.id.btn_tag_station, MaterialButton::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_search_destination(): TextView = KaceViewUtils.findViewById(this, R.id.tv_search_destination, TextView::class.java)

/**
 * The RecyclerView comes back without an adapter or layout manager being set here.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun View.getRecyclerView(): RecyclerView = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
