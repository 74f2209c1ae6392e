/*
 * Adds mapView to Activity and Fragment, where both public getters cast to AndroidExtensionsBase
 * and share one private inline getter that calls findViewByIdCached with R.id.mapView.
 */
package kotlinx.android.synthetic.main.custom_fragment_map_delivery

import android.app.Activity

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

public val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)
