/*
 * Gives Activity and Fragment receivers typed access to the views of the POI map layout: the map,
 * a marker image, a flag view and three text views. Every public property casts its receiver to
 * AndroidExtensionsBase and forwards to a private twin on that type. The twin calls
 * findViewByIdCached with the layout id and the expected class. The lookup therefore depends on
 * the host also being an AndroidExtensionsBase, and in a host that is not one the cast throws on
 * the first read.
 */
package kotlinx.android.synthetic.main.base_fragment_amap_poi

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment wrappers below reach it, and each read passes the
 * receiver itself as the owner of the lookup.
 */
private val AndroidExtensionsBase.poiMap: MapView
        get() = findViewByIdCached(this, R.id.poiMap, MapView::class.java)

val Activity.poiMap: MapView
        get() = (this as AndroidExtensionsBase).poiMap

/**
 * The same cast applies here, so the fragment class itself, not its activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.poiMap: MapView
        get() = (this as AndroidExtensionsBase).poiMap

private val AndroidExtensionsBase.marker: ImageView
        get() = findViewByIdCached(this, R.id.marker, ImageView::class.java)

val Activity.marker: ImageView
        get() = (this as AndroidExtensionsBase).marker

val Fragment.marker: ImageView
        get() = (this as AndroidExtensionsBase).marker

private val AndroidExtensionsBase.flag: View
        get() = findViewByIdCached(this, R.id.flag, View::class.java)

val Activity.flag: View
        get() = (this as AndroidExtensionsBase).flag

val Fragment.flag: View
        get() = (this as AndroidExtensionsBase).flag

private val AndroidExtensionsBase.poi_map_poiInfo_name_tv: TextView
        get() = findViewByIdCached(this, R.id.poi_map_poiInfo_name_tv, TextView::class.java)

val Activity.poi_map_poiInfo_name_tv: TextView
        get() = (this as AndroidExtensionsBase).poi_map_poiInfo_name_tv

val Fragment.poi_map_poiInfo_name_tv: TextView
        get() = (this as AndroidExtensionsBase).poi_map_poiInfo_name_tv

private val AndroidExtensionsBase.poi_map_poiInfo_add_tv: TextView
        get() = findViewByIdCached(this, R.id.poi_map_poiInfo_add_tv, TextView::class.java)

val Activity.poi_map_poiInfo_add_tv: TextView
        get() = (this as AndroidExtensionsBase).poi_map_poiInfo_add_tv

val Fragment.poi_map_poiInfo_add_tv: TextView
        get() = (this as AndroidExtensionsBase).poi_map_poiInfo_add_tv

private val AndroidExtensionsBase.poi_map_poiInfo_commit_tv: TextView
        get() = findViewByIdCached(this, R.id.poi_map_poiInfo_commit_tv, TextView::class.java)

val Activity.poi_map_poiInfo_commit_tv: TextView
        get() = (this as AndroidExtensionsBase).poi_map_poiInfo_commit_tv

val Fragment.poi_map_poiInfo_commit_tv: TextView
        get() = (this as AndroidExtensionsBase).poi_map_poiInfo_commit_tv
