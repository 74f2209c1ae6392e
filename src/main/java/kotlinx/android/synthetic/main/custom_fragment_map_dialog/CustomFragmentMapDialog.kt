/*
 * Lets an Activity or Fragment reach fifteen views by id as typed properties. Each view has three
 * declarations: public Activity and Fragment getters that cast the receiver to
 * AndroidExtensionsBase, and one private inline getter on AndroidExtensionsBase that passes the
 * R.id constant and expected class to findViewByIdCached. The public pair shares that lookup, so a
 * changed id or type is edited in one place. Eleven of these ids match the View-based accessors of
 * the line station marker file, which search under a given View instead of the host.
 */
package kotlinx.android.synthetic.main.custom_fragment_map_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first read rather than yielding null.
 */
public val Activity.textView19: TextView
    get() = (this as AndroidExtensionsBase).textView19

public val Fragment.textView19: TextView
    get() = (this as AndroidExtensionsBase).textView19

/**
 * Being private and inline, this getter's body is copied into both public getters, and it is the
 * single place that binds textView19 to R.id.textView19 and TextView.
 */
private inline val AndroidExtensionsBase.textView19: TextView
    get() = findViewByIdCached(this, R.id.textView19, TextView::class.java)

/**
 * A file that imports this mapView and the one in the map delivery package by name gets an
 * ambiguity, since both extend Activity with the same name and both resolve R.id.mapView.
 */
public val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

public val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).mapView

private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public val Activity.iv_center: ImageView
    get() = (this as AndroidExtensionsBase).iv_center

public val Fragment.iv_center: ImageView
    get() = (this as AndroidExtensionsBase).iv_center

private inline val AndroidExtensionsBase.iv_center: ImageView
    get() = findViewByIdCached(this, R.id.iv_center, ImageView::class.java)

public val Activity.ll_station: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_station

public val Fragment.ll_station: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_station

private inline val AndroidExtensionsBase.ll_station: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_station, LinearLayout::class.java)

public val Activity.cl_distance: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_distance

public val Fragment.cl_distance: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_distance

private inline val AndroidExtensionsBase.cl_distance: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_distance, ConstraintLayout::class.java)

/**
 * Short ids such as tv, cl and tv2 are kept as written, and renaming any id in the layout stops
 * its private getter from compiling until its R.id reference is updated.
 */
public val Activity.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public val Activity.tv_distance: TextView
    get() = (this as AndroidExtensionsBase).tv_distance

public val Fragment.tv_distance: TextView
    get() = (this as AndroidExtensionsBase).tv_distance

private inline val AndroidExtensionsBase.tv_distance: TextView
    get() = findViewByIdCached(this, R.id.tv_distance, TextView::class.java)

public val Activity.cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl

public val Fragment.cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl

private inline val AndroidExtensionsBase.cl: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

public val Activity.iv_station_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_station_image

public val Fragment.iv_station_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_station_image

private inline val AndroidExtensionsBase.iv_station_image: ImageView
    get() = findViewByIdCached(this, R.id.iv_station_image, ImageView::class.java)

public val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.station_name_tv: TextView
    get() = (this as AndroidExtensionsBase).station_name_tv

public val Fragment.station_name_tv: TextView
    get() = (this as AndroidExtensionsBase).station_name_tv

private inline val AndroidExtensionsBase.station_name_tv: TextView
    get() = findViewByIdCached(this, R.id.station_name_tv, TextView::class.java)

public val Activity.iv_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_arrow

public val Fragment.iv_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_arrow

private inline val AndroidExtensionsBase.iv_arrow: ImageView
    get() = findViewByIdCached(this, R.id.iv_arrow, ImageView::class.java)

/**
 * From tv_msg on, the ids have no counterpart in the line station marker View accessors, so only
 * these host-based getters reach them.
 */
public val Activity.tv_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_msg

public val Fragment.tv_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_msg

private inline val AndroidExtensionsBase.tv_msg: TextView
    get() = findViewByIdCached(this, R.id.tv_msg, TextView::class.java)

/**
 * The class token is MaterialButton rather than a plain Button, which lets callers use its API
 * without a further cast.
 */
public val Activity.btn_cancel: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_cancel

public val Fragment.btn_cancel: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_cancel

private inline val AndroidExtensionsBase.btn_cancel: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_cancel, MaterialButton::class.java)

/**
 * Fragment receivers are cast the same way as activities, so a Fragment must implement
 * AndroidExtensionsBase as well for btn_confirm and the other getters to work.
 */
public val Activity.btn_confirm: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_confirm

public val Fragment.btn_confirm: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_confirm

private inline val AndroidExtensionsBase.btn_confirm: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_confirm, MaterialButton::class.java)
