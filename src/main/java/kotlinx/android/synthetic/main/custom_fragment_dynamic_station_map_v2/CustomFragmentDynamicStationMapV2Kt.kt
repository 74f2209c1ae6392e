/*
 * Exposes three views of one layout as extension properties on both Activity and Fragment, with a
 * private, an Activity and a Fragment form for each id. Each public getter treats its receiver as
 * an AndroidExtensionsBase, asks it through findViewByIdCached for the child with that id and
 * class, and casts the result to the property type, so every receiver must implement that type.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_station_map_v2

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This form is private, so only this file can use it, and since the receiver is already typed as
 * AndroidExtensionsBase there is no receiver cast that can fail.
 */
@Deprecated(message = "Synthetic properties are deprecated")
private inline val AndroidExtensionsBase.mapView: MapView
  get() = this.findViewByIdCached(this, R.id.mapView, MapView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public val Activity.mapView: MapView
  get() {
    // This is a hard cast: an Activity whose class does not implement AndroidExtensionsBase throws
    // ClassCastException on the first read.
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    // Because view is declared non-null, the getter never yields null, and a child of a class
    // other than MapView ends in ClassCastException here.
    return view as MapView
  }


@Deprecated(message = "Synthetic properties are deprecated")
public val Fragment.mapView: MapView
  get() {
    // The Fragment class itself, not its host Activity, must implement AndroidExtensionsBase for
    // this cast to pass.
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    return view as MapView
  }


@Deprecated(message = "Synthetic properties are deprecated")
private inline val AndroidExtensionsBase.iv_center: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_center, ImageView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public val Activity.iv_center: ImageView
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.iv_center, ImageView::class.java)
    return view as ImageView
  }


@Deprecated(message = "Synthetic properties are deprecated")
public val Fragment.iv_center: ImageView
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.iv_center, ImageView::class.java)
    return view as ImageView
  }


@Deprecated(message = "Synthetic properties are deprecated")
private inline val AndroidExtensionsBase.station_name_tv: TextView
  get() = this.findViewByIdCached(this, R.id.station_name_tv, TextView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public val Activity.station_name_tv: TextView
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.station_name_tv, TextView::class.java)
    return view as TextView
  }


@Deprecated(message = "Synthetic properties are deprecated")
public val Fragment.station_name_tv: TextView
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.station_name_tv, TextView::class.java)
    return view as TextView
  }
