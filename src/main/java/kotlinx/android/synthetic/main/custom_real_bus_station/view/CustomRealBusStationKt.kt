/*
 * Exposes the same four views as properties on a plain View. Each is resolved by
 * KaceViewUtils.findViewById against the receiver, using the id and the expected class.
 */
package kotlinx.android.synthetic.main.custom_real_bus_station.view

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationLineView
import com.kanyun.kace.KaceViewUtils

public val View.rootView: CoordinatorLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, CoordinatorLayout::class.java)

public val View.mapView: MapView
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val View.station_ll_root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.station_ll_root, LinearLayout::class.java)

/**
 * The class argument fixes the static type of the result, which here is the module's own
 * StationLineView rather than a platform widget.
 */
public val View.stationLineView: StationLineView
    get() = KaceViewUtils.findViewById(this, R.id.stationLineView, StationLineView::class.java)
