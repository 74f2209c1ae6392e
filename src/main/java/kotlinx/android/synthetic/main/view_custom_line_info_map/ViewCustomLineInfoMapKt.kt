/*
 * Gives an Activity or a Fragment typed access to the MapView with id mapView. The receiver is
 * cast to AndroidExtensionsBase and findViewByIdCached is called with the id and MapView as the
 * class.
 */
package kotlinx.android.synthetic.main.view_custom_line_info_map

import android.app.Activity
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public inline val Activity.mapView: MapView
    get() {
        // Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }

public inline val Fragment.mapView: MapView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }
