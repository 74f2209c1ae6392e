/*
 * Exposes ten child views of a layout as properties on Activity and Fragment. Each one is backed
 * by a private inline getter on AndroidExtensionsBase that resolves a fixed R.id through
 * findViewByIdCached. A public Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and reads the private property of the same name, so the host must
 * implement that type. Unlike the View-based file, lookups here go through the host object rather
 * than a parent view chosen by the caller.
 */
package kotlinx.android.synthetic.main.custom_dynamic_line_details_fragment_v3

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, its body is copied into the two public getters below and stays out of
 * the package's API; the receiver is passed to findViewByIdCached along with the id and the
 * expected class.
 */
private inline val AndroidExtensionsBase.line_details_parent: ConstraintLayout
  get() = findViewByIdCached(this, R.id.line_details_parent, ConstraintLayout::class.java)

/**
 * The cast gives the expression the static type AndroidExtensionsBase, so the call resolves to the
 * private extension above instead of recursing into this getter; an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException here.
 */
public val Activity.line_details_parent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).line_details_parent

/**
 * The same cast rule applies as for Activity: a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
public val Fragment.line_details_parent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).line_details_parent

private inline val AndroidExtensionsBase.container: FrameLayout
  get() = findViewByIdCached(this, R.id.container, FrameLayout::class.java)

public val Activity.container: FrameLayout
  get() = (this as AndroidExtensionsBase).container

public val Fragment.container: FrameLayout
  get() = (this as AndroidExtensionsBase).container

private inline val AndroidExtensionsBase.ll_info: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_info, LinearLayout::class.java)

public val Activity.ll_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_info

public val Fragment.ll_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_info

private inline val AndroidExtensionsBase.tv_area_name: TextView
  get() = findViewByIdCached(this, R.id.tv_area_name, TextView::class.java)

public val Activity.tv_area_name: TextView
  get() = (this as AndroidExtensionsBase).tv_area_name

public val Fragment.tv_area_name: TextView
  get() = (this as AndroidExtensionsBase).tv_area_name

private inline val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

/**
 * This property exists only in this file; the View-based file offers tabLayout, btn_transfer and
 * tv_title2 instead.
 */
private inline val AndroidExtensionsBase.tv_departure_time: TextView
  get() = findViewByIdCached(this, R.id.tv_departure_time, TextView::class.java)

public val Activity.tv_departure_time: TextView
  get() = (this as AndroidExtensionsBase).tv_departure_time

public val Fragment.tv_departure_time: TextView
  get() = (this as AndroidExtensionsBase).tv_departure_time

private inline val AndroidExtensionsBase.ed_up_bus_station: TextView
  get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

public val Activity.ed_up_bus_station: TextView
  get() = (this as AndroidExtensionsBase).ed_up_bus_station

public val Fragment.ed_up_bus_station: TextView
  get() = (this as AndroidExtensionsBase).ed_up_bus_station

private inline val AndroidExtensionsBase.ed_down_bus_station: TextView
  get() = findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

public val Activity.ed_down_bus_station: TextView
  get() = (this as AndroidExtensionsBase).ed_down_bus_station

public val Fragment.ed_down_bus_station: TextView
  get() = (this as AndroidExtensionsBase).ed_down_bus_station

private inline val AndroidExtensionsBase.btn_operating_area: MaterialButton
  get() = findViewByIdCached(this, R.id.btn_operating_area, MaterialButton::class.java)

public val Activity.btn_operating_area: MaterialButton
  get() = (this as AndroidExtensionsBase).btn_operating_area

public val Fragment.btn_operating_area: MaterialButton
  get() = (this as AndroidExtensionsBase).btn_operating_area

private inline val AndroidExtensionsBase.tv_orientation: ImageView
  get() = findViewByIdCached(this, R.id.tv_orientation, ImageView::class.java)

public val Activity.tv_orientation: ImageView
  get() = (this as AndroidExtensionsBase).tv_orientation

/**
 * Like every getter here, this is a computed property with no backing field, so each read repeats
 * the cast and the findViewByIdCached call.
 */
public val Fragment.tv_orientation: ImageView
  get() = (this as AndroidExtensionsBase).tv_orientation
