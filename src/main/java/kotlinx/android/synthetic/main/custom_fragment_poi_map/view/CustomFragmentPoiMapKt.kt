/*
 * Gives any View a typed mapView property, found by id through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_fragment_poi_map.view

import android.view.View

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.mapView: MapView
  get() = KaceViewUtils.findViewById<MapView>(this, R.id.mapView,
      MapView::class.java)
