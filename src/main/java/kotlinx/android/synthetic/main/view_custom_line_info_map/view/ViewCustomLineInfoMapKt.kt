/*
 * Finds the MapView with id mapView under any View through KaceViewUtils, on every read.
 */
package kotlinx.android.synthetic.main.view_custom_line_info_map.view

import android.view.View
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.mapView: MapView
  get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)
