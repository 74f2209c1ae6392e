/*
 * Gives Activity and Fragment receivers the AMap MapView by id. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads the private getter, which calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_poi_map

import android.app.Activity

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

public val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView
