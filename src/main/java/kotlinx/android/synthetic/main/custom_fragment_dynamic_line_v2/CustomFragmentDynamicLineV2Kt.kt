/*
 * Exposes the line layout's views as properties on both Activity and Fragment, and each pair is
 * backed by one private property on AndroidExtensionsBase. A public getter casts its receiver to
 * AndroidExtensionsBase and reads the private property, which calls findViewByIdCached with the
 * host itself, the resource id and the expected view class. The private properties are
 * file-private, so from outside this file the Activity and Fragment getters are the only way to
 * reach them. A host must implement AndroidExtensionsBase, or every public getter here fails at
 * the cast with a ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_line_v2

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase as _AndroidExtensionsBase

/**
 * The Activity and Fragment versions of container both resolve through this one getter, so a
 * change to its id or type here changes both.
 */
private val _AndroidExtensionsBase.container: FrameLayout
  get() = findViewByIdCached(this, R.id.container, FrameLayout::class.java)

public val Activity.container: FrameLayout
  get() = (this as _AndroidExtensionsBase).container

public val Fragment.container: FrameLayout
  get() = (this as _AndroidExtensionsBase).container

private val _AndroidExtensionsBase.ll_info: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_info, LinearLayout::class.java)

public val Activity.ll_info: LinearLayout
  get() = (this as _AndroidExtensionsBase).ll_info

public val Fragment.ll_info: LinearLayout
  get() = (this as _AndroidExtensionsBase).ll_info

private val _AndroidExtensionsBase.tv_area_name: TextView
  get() = findViewByIdCached(this, R.id.tv_area_name, TextView::class.java)

public val Activity.tv_area_name: TextView
  get() = (this as _AndroidExtensionsBase).tv_area_name

public val Fragment.tv_area_name: TextView
  get() = (this as _AndroidExtensionsBase).tv_area_name

private val _AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
  get() = (this as _AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
  get() = (this as _AndroidExtensionsBase).tv_title

private val _AndroidExtensionsBase.ed_up_bus_station: TextView
  get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

public val Activity.ed_up_bus_station: TextView
  get() = (this as _AndroidExtensionsBase).ed_up_bus_station

public val Fragment.ed_up_bus_station: TextView
  get() = (this as _AndroidExtensionsBase).ed_up_bus_station

private val _AndroidExtensionsBase.ed_down_bus_station: TextView
  get() = findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

public val Activity.ed_down_bus_station: TextView
  get() = (this as _AndroidExtensionsBase).ed_down_bus_station

public val Fragment.ed_down_bus_station: TextView
  get() = (this as _AndroidExtensionsBase).ed_down_bus_station

private val _AndroidExtensionsBase.btn_operating_area: MaterialButton
  get() = findViewByIdCached(this, R.id.btn_operating_area, MaterialButton::class.java)

public val Activity.btn_operating_area: MaterialButton
  get() = (this as _AndroidExtensionsBase).btn_operating_area

public val Fragment.btn_operating_area: MaterialButton
  get() = (this as _AndroidExtensionsBase).btn_operating_area

/**
 * The view is typed as ImageView, so both public getters below return an ImageView and callers can
 * set its image or rotation without a cast.
 */
private val _AndroidExtensionsBase.tv_orientation: ImageView
  get() = findViewByIdCached(this, R.id.tv_orientation, ImageView::class.java)

public val Activity.tv_orientation: ImageView
  get() = (this as _AndroidExtensionsBase).tv_orientation

public val Fragment.tv_orientation: ImageView
  get() = (this as _AndroidExtensionsBase).tv_orientation
