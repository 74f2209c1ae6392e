/*
 * Gives Activities and Fragments that implement AndroidExtensionsBase non-null access to the
 * near-station map screen's views: the map, marker title and image, action button, bottom menu,
 * address text and button. Each public getter casts its receiver to AndroidExtensionsBase and
 * reads a private inline extension of the same name. That extension calls findViewByIdCached with
 * a fixed R.id and view class, so the Activity and Fragment variants share one lookup per view.
 */
@file:JvmName("CustomFragmentNearStationMapKt")

package kotlinx.android.synthetic.main.custom_fragment_near_station_map

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * After the cast, the name resolves to the private AndroidExtensionsBase extension rather than to
 * this getter, so the call does not recurse.
 */
public val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * Same cast rule as the Activity form: a Fragment that does not implement AndroidExtensionsBase
 * fails here.
 */
public val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * Private and inline, so only the public getters in this file use it, and its body is copied into
 * each of them.
 */
private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public val Activity.tvMarkerTitle: TextView
    get() = (this as AndroidExtensionsBase).tvMarkerTitle

public val Fragment.tvMarkerTitle: TextView
    get() = (this as AndroidExtensionsBase).tvMarkerTitle

private inline val AndroidExtensionsBase.tvMarkerTitle: TextView
    get() = findViewByIdCached(this,
            R.id.tvMarkerTitle, TextView::class.java)

public val Activity.marker: ImageView
    get() = (this as AndroidExtensionsBase).marker

public val Fragment.marker: ImageView
    get() = (this as AndroidExtensionsBase).marker

private inline val AndroidExtensionsBase.marker: ImageView
    get() = findViewByIdCached(this, R.id.marker, ImageView::class.java)

public val Activity.actionBtn: FloatingActionButton
    get() = (this as AndroidExtensionsBase).actionBtn

public val Fragment.actionBtn: FloatingActionButton
    get() = (this as AndroidExtensionsBase).actionBtn

private inline val AndroidExtensionsBase.actionBtn: FloatingActionButton
    get() = findViewByIdCached(this, R.id.actionBtn, FloatingActionButton::class.java)

public val Activity.ll_bottom_menu: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_bottom_menu

public val Fragment.ll_bottom_menu: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_bottom_menu

private inline val AndroidExtensionsBase.ll_bottom_menu: LinearLayout
    get() = findViewByIdCached(this,
            R.id.ll_bottom_menu, LinearLayout::class.java)

public val Activity.tvAddress: TextView
    get() = (this as AndroidExtensionsBase).tvAddress

public val Fragment.tvAddress: TextView
    get() = (this as AndroidExtensionsBase).tvAddress

private inline val AndroidExtensionsBase.tvAddress: TextView
    get() = findViewByIdCached(this, R.id.tvAddress, TextView::class.java)

public val Activity.btn: MaterialButton
    get() = (this as AndroidExtensionsBase).btn

public val Fragment.btn: MaterialButton
    get() = (this as AndroidExtensionsBase).btn

private inline val AndroidExtensionsBase.btn: MaterialButton
    get() = findViewByIdCached(this, R.id.btn, MaterialButton::class.java)
