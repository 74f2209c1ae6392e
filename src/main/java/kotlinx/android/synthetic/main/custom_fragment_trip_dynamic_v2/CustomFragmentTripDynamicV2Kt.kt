/*
 * Gives Activities and Fragments direct property access to the views of one layout, such as a map,
 * trip labels, driver details and the call and cancel buttons. Each view gets three properties. A
 * private inline one on AndroidExtensionsBase does the lookup through findViewByIdCached with the
 * view's id and class. Public Activity and Fragment ones only cast the receiver and defer to it.
 * The caching and the view tree searched therefore belong to whatever object implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_dynamic_v2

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

// Views are looked up through the cached lookup of the hosting AndroidExtensionsBase.
private inline val AndroidExtensionsBase.mapView: MapView
  get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase compiles but throws ClassCastException on first access.
 */
public val Activity.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

/**
 * The cast is applied to the Fragment itself, not its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase even when its Activity already does.
 */
public val Fragment.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

/**
 * The AndroidExtensionsBase accessors are private and inline, so they cannot be used outside this
 * file. Their bodies are inlined into both public accessors, which therefore share the single id
 * and class given here.
 */
private inline val AndroidExtensionsBase.ll: LinearLayout
  get() = findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

public val Activity.ll: LinearLayout
  get() = (this as AndroidExtensionsBase).ll

public val Fragment.ll: LinearLayout
  get() = (this as AndroidExtensionsBase).ll

private inline val AndroidExtensionsBase.tv_line_name: TextView
  get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

public val Activity.tv_line_name: TextView
  get() = (this as AndroidExtensionsBase).tv_line_name

public val Fragment.tv_line_name: TextView
  get() = (this as AndroidExtensionsBase).tv_line_name

private inline val AndroidExtensionsBase.tv_time: TextView
  get() = findViewByIdCached(this, R.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView
  get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
  get() = (this as AndroidExtensionsBase).tv_time

private inline val AndroidExtensionsBase.tv_base_line_first_name: TextView
  get() = findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

public val Activity.tv_base_line_first_name: TextView
  get() = (this as AndroidExtensionsBase).tv_base_line_first_name

public val Fragment.tv_base_line_first_name: TextView
  get() = (this as AndroidExtensionsBase).tv_base_line_first_name

/**
 * Each view's class literal is stated once, in its private accessor. Changing it changes the type
 * both public accessors return, and it must still match the widget declared in the layout.
 */
private inline val AndroidExtensionsBase.cl: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

public val Activity.cl: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl

public val Fragment.cl: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl

private inline val AndroidExtensionsBase.car_driver_carNo: TextView
  get() = findViewByIdCached(this, R.id.car_driver_carNo, TextView::class.java)

public val Activity.car_driver_carNo: TextView
  get() = (this as AndroidExtensionsBase).car_driver_carNo

public val Fragment.car_driver_carNo: TextView
  get() = (this as AndroidExtensionsBase).car_driver_carNo

/**
 * imageView21 and imageView22 follow the same pattern. Only the private accessor names the R.id
 * constant, so an id renamed in the layout is updated in one place per view.
 */
private inline val AndroidExtensionsBase.imageView21: ImageView
  get() = findViewByIdCached(this, R.id.imageView21, ImageView::class.java)

public val Activity.imageView21: ImageView
  get() = (this as AndroidExtensionsBase).imageView21

public val Fragment.imageView21: ImageView
  get() = (this as AndroidExtensionsBase).imageView21

private inline val AndroidExtensionsBase.car_driver_name: TextView
  get() = findViewByIdCached(this, R.id.car_driver_name, TextView::class.java)

public val Activity.car_driver_name: TextView
  get() = (this as AndroidExtensionsBase).car_driver_name

public val Fragment.car_driver_name: TextView
  get() = (this as AndroidExtensionsBase).car_driver_name

private inline val AndroidExtensionsBase.imageView22: ImageView
  get() = findViewByIdCached(this, R.id.imageView22, ImageView::class.java)

public val Activity.imageView22: ImageView
  get() = (this as AndroidExtensionsBase).imageView22

public val Fragment.imageView22: ImageView
  get() = (this as AndroidExtensionsBase).imageView22

private inline val AndroidExtensionsBase.iv_gif: ImageView
  get() = findViewByIdCached(this, R.id.iv_gif, ImageView::class.java)

public val Activity.iv_gif: ImageView
  get() = (this as AndroidExtensionsBase).iv_gif

public val Fragment.iv_gif: ImageView
  get() = (this as AndroidExtensionsBase).iv_gif

private inline val AndroidExtensionsBase.linearLayout9: LinearLayout
  get() = findViewByIdCached(this, R.id.linearLayout9, LinearLayout::class.java)

public val Activity.linearLayout9: LinearLayout
  get() = (this as AndroidExtensionsBase).linearLayout9

public val Fragment.linearLayout9: LinearLayout
  get() = (this as AndroidExtensionsBase).linearLayout9

/**
 * Declared as MaterialButton rather than Button, so callers can use MaterialButton members such as
 * icon and stroke setters without casting.
 */
private inline val AndroidExtensionsBase.call_driver_phone: MaterialButton
  get() = findViewByIdCached(this, R.id.call_driver_phone, MaterialButton::class.java)

public val Activity.call_driver_phone: MaterialButton
  get() = (this as AndroidExtensionsBase).call_driver_phone

public val Fragment.call_driver_phone: MaterialButton
  get() = (this as AndroidExtensionsBase).call_driver_phone

private inline val AndroidExtensionsBase.call_cus_phone: MaterialButton
  get() = findViewByIdCached(this, R.id.call_cus_phone, MaterialButton::class.java)

public val Activity.call_cus_phone: MaterialButton
  get() = (this as AndroidExtensionsBase).call_cus_phone

public val Fragment.call_cus_phone: MaterialButton
  get() = (this as AndroidExtensionsBase).call_cus_phone

/**
 * Any view added to this layout needs its own set of three properties in this same shape: a
 * private cached accessor plus Activity and Fragment forwarders.
 */
private inline val AndroidExtensionsBase.cancel_order: MaterialButton
  get() = findViewByIdCached(this, R.id.cancel_order, MaterialButton::class.java)

public val Activity.cancel_order: MaterialButton
  get() = (this as AndroidExtensionsBase).cancel_order

public val Fragment.cancel_order: MaterialButton
  get() = (this as AndroidExtensionsBase).cancel_order
