/*
 * Per-view counterpart of the POI map accessors, reading the same six ids from any View receiver.
 * It serves code that holds the inflated layout root rather than the hosting Activity or Fragment.
 * These getters call KaceViewUtils.findViewById directly on every read, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.base_fragment_amap_poi.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.MapView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.poiMap: MapView
        get() = KaceViewUtils.findViewById(this, R.id.poiMap, MapView::class.java)

val View.marker: ImageView
        get() = KaceViewUtils.findViewById(this, R.id.marker, ImageView::class.java)

val View.flag: View
        get() = KaceViewUtils.findViewById(this, R.id.flag, View::class.java)

val View.poi_map_poiInfo_name_tv: TextView
        get() = KaceViewUtils.findViewById(this, R.id.poi_map_poiInfo_name_tv, TextView::class.java)

val View.poi_map_poiInfo_add_tv: TextView
        get() = KaceViewUtils.findViewById(this, R.id.poi_map_poiInfo_add_tv, TextView::class.java)

val View.poi_map_poiInfo_commit_tv: TextView
        get() = KaceViewUtils.findViewById(this, R.id.poi_map_poiInfo_commit_tv, TextView::class.java)
