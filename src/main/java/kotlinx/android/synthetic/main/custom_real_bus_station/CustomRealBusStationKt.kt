/*
 * Binds four views of the custom_real_bus_station layout as properties on Activity and Fragment: a
 * CoordinatorLayout root, an AMap MapView, a LinearLayout and a StationLineView. Every public
 * property casts its receiver to AndroidExtensionsBase and forwards to a private extension, which
 * resolves the id through findViewByIdCached with the class the caller expects.
 */
package kotlinx.android.synthetic.main.custom_real_bus_station

import android.app.Activity
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationLineView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private extension holds the single lookup for each id, and the Activity and Fragment
 * wrappers share it, so both receivers resolve views the same way.
 */
private val AndroidExtensionsBase.rootView: CoordinatorLayout
  get() = findViewByIdCached(this, R.id.rootView, CoordinatorLayout::class.java)

public val Activity.rootView: CoordinatorLayout
  get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: CoordinatorLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * MapView comes from the AMap SDK; this getter only locates it and calls none of its lifecycle
 * methods.
 */
private val AndroidExtensionsBase.mapView: MapView
  get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public val Activity.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

public val Fragment.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

private val AndroidExtensionsBase.station_ll_root: LinearLayout
  get() = findViewByIdCached(this, R.id.station_ll_root, LinearLayout::class.java)

public val Activity.station_ll_root: LinearLayout
  get() = (this as AndroidExtensionsBase).station_ll_root

public val Fragment.station_ll_root: LinearLayout
  get() = (this as AndroidExtensionsBase).station_ll_root

private val AndroidExtensionsBase.stationLineView: StationLineView
  get() = findViewByIdCached(this, R.id.stationLineView, StationLineView::class.java)

public val Activity.stationLineView: StationLineView
  get() = (this as AndroidExtensionsBase).stationLineView

public val Fragment.stationLineView: StationLineView
  get() = (this as AndroidExtensionsBase).stationLineView
