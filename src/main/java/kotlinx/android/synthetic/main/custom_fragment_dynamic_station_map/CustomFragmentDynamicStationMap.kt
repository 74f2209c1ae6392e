package kotlinx.android.synthetic.main.custom_fragment_dynamic_station_map

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private inline helper is shared by the Activity and Fragment accessors below, so both use
 * one findViewByIdCached call with the same ID and class. The public accessors cast the receiver
 * to AndroidExtensionsBase. An Activity or Fragment that does not implement it fails with
 * ClassCastException on first access, not at compile time.
 */
private inline val AndroidExtensionsBase.mapView: MapView
  get() {
     // Same ID as the View.mapView accessor for the bus ticket layout. The receiver type decides
     // which accessor applies.
     return findViewByIdCached(this, R.id.mapView, MapView::class.java)
  }

/**
 * @return A [MapView] with ID `mapView`.
 */
public val Activity.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

/**
 * @return A [MapView] with ID `mapView`.
 */
public val Fragment.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

private inline val AndroidExtensionsBase.tv_search: TextView
  get() {
     return findViewByIdCached(this, R.id.tv_search, TextView::class.java)
  }

/**
 * @return A [TextView] with ID `tv_search`.
 */
public val Activity.tv_search: TextView
  get() = (this as AndroidExtensionsBase).tv_search

/**
 * @return A [TextView] with ID `tv_search`.
 */
public val Fragment.tv_search: TextView
  get() = (this as AndroidExtensionsBase).tv_search

private inline val AndroidExtensionsBase.iv_center: ImageView
  get() {
     return findViewByIdCached(this, R.id.iv_center, ImageView::class.java)
  }

/**
 * @return A [ImageView] with ID `iv_center`.
 */
public val Activity.iv_center: ImageView
  get() = (this as AndroidExtensionsBase).iv_center

/**
 * @return A [ImageView] with ID `iv_center`.
 */
public val Fragment.iv_center: ImageView
  get() = (this as AndroidExtensionsBase).iv_center

private inline val AndroidExtensionsBase.station_name_tv: TextView
  get() {
     return findViewByIdCached(this, R.id.station_name_tv, TextView::class.java)
  }

/**
 * @return A [TextView] with ID `station_name_tv`.
 */
public val Activity.station_name_tv: TextView
  get() = (this as AndroidExtensionsBase).station_name_tv

/**
 * @return A [TextView] with ID `station_name_tv`.
 */
public val Fragment.station_name_tv: TextView
  get() = (this as AndroidExtensionsBase).station_name_tv

private inline val AndroidExtensionsBase.linearLayout6: LinearLayout
  get() {
     return findViewByIdCached(this, R.id.linearLayout6, LinearLayout::class.java)
  }

/**
 * @return A [LinearLayout] with ID `linearLayout6`.
 */
public val Activity.linearLayout6: LinearLayout
  get() = (this as AndroidExtensionsBase).linearLayout6

/**
 * @return A [LinearLayout] with ID `linearLayout6`.
 */
public val Fragment.linearLayout6: LinearLayout
  get() = (this as AndroidExtensionsBase).linearLayout6

private inline val AndroidExtensionsBase.tv_station: TextView
  get() {
     return findViewByIdCached(this, R.id.tv_station, TextView::class.java)
  }

/**
 * @return A [TextView] with ID `tv_station`.
 */
public val Activity.tv_station: TextView
  get() = (this as AndroidExtensionsBase).tv_station

/**
 * @return A [TextView] with ID `tv_station`.
 */
public val Fragment.tv_station: TextView
  get() = (this as AndroidExtensionsBase).tv_station

/**
 * Typed Button despite the tv_ prefix, so callers get Button members and not only TextView ones.
 */
private inline val AndroidExtensionsBase.tv_commit: Button
  get() {
     return findViewByIdCached(this, R.id.tv_commit, Button::class.java)
  }

/**
 * @return A [Button] with ID `tv_commit`.
 */
public val Activity.tv_commit: Button
  get() = (this as AndroidExtensionsBase).tv_commit

/**
 * @return A [Button] with ID `tv_commit`.
 */
public val Fragment.tv_commit: Button
  get() = (this as AndroidExtensionsBase).tv_commit
