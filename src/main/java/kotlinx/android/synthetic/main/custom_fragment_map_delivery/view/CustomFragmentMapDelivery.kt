/*
 * Looks up R.id.mapView under a given View as a MapView via KaceViewUtils, with no Activity or
 * Fragment involved.
 */
package kotlinx.android.synthetic.main.custom_fragment_map_delivery.view

import android.view.View

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.mapView: MapView
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)
