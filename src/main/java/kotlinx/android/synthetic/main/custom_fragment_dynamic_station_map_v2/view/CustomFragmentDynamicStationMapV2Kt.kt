/*
 * Lets any View read its mapView, iv_center and station_name_tv children, with each read calling
 * KaceViewUtils.findViewById with the receiver, id and expected class and storing nothing. The
 * non-v2 view package declares the same three names with the same ids.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_station_map_v2.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.mapView: MapView
  get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.iv_center: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_center, ImageView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.station_name_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.station_name_tv, TextView::class.java)
