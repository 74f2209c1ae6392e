/*
 * Gives any View seven read-only extension properties, one per child id, where each read fetches
 * that child as the stated widget type by calling KaceViewUtils.findViewById with the receiver,
 * the id and the expected class. The properties keep no state of their own, and their deprecation
 * puts a warning at every call site.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_station_map.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Because the property is inline with no backing field, the lookup call is copied into each caller
 * and runs on every read, so a hot path can hold the result in a local.
 */
@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.mapView: MapView
  get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.tv_search: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_search, TextView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.iv_center: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_center, ImageView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.station_name_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.station_name_tv, TextView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.linearLayout6: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.linearLayout6, LinearLayout::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.tv_station: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_station, TextView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.tv_commit: Button
  get() = KaceViewUtils.findViewById(this, R.id.tv_commit, Button::class.java)
