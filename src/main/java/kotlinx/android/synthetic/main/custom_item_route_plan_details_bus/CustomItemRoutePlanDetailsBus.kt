/*
 * Exposes views of a layout as read-only properties on Activity and on Fragment, so callers can
 * write activity.tvNextTime in place of a lookup by id. Each R.id constant has three getters. A
 * private inline one on AndroidExtensionsBase passes the receiver, the id and the expected view
 * class to findViewByIdCached. Two public ones cast their Activity or Fragment receiver to
 * AndroidExtensionsBase and reuse it. No property has a backing field, so every read runs the cast
 * and the lookup again, and any receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException before a lookup starts.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_bus

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into the Activity and Fragment getters below instead
 * of being called. Every getter here pairs its declared return type with the same class literal,
 * and the two must be changed together.
 */
private inline val AndroidExtensionsBase.cl: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

/**
 * The as cast is not checked at compile time. An Activity subclass that does not implement
 * AndroidExtensionsBase compiles, then throws ClassCastException only when this property is read.
 */
public val Activity.cl: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl

/**
 * Same path as the Activity version. The object handed to findViewByIdCached is the Fragment
 * itself, not its host Activity, so that function alone decides which view tree is searched.
 */
public val Fragment.cl: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl

/**
 * Worked case: reading activity.imageView expands to findViewByIdCached(activity as
 * AndroidExtensionsBase, R.id.imageView, ImageView::class.java), and its result comes back typed
 * as ImageView.
 */
private inline val AndroidExtensionsBase.imageView: ImageView
  get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

public val Activity.imageView: ImageView
  get() = (this as AndroidExtensionsBase).imageView

public val Fragment.imageView: ImageView
  get() = (this as AndroidExtensionsBase).imageView

private inline val AndroidExtensionsBase.item_route_plan_title_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_title_tv, TextView::class.java)

public val Activity.item_route_plan_title_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_title_tv

public val Fragment.item_route_plan_title_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_title_tv

/**
 * Typed TextView, so callers can set text on it directly without a cast of their own.
 */
private inline val AndroidExtensionsBase.tvNextTime: TextView
  get() = findViewByIdCached(this, R.id.tvNextTime, TextView::class.java)

public val Activity.tvNextTime: TextView
  get() = (this as AndroidExtensionsBase).tvNextTime

public val Fragment.tvNextTime: TextView
  get() = (this as AndroidExtensionsBase).tvNextTime

private inline val AndroidExtensionsBase.iv_transfer: ImageView
  get() = findViewByIdCached(this, R.id.iv_transfer, ImageView::class.java)

public val Activity.iv_transfer: ImageView
  get() = (this as AndroidExtensionsBase).iv_transfer

public val Fragment.iv_transfer: ImageView
  get() = (this as AndroidExtensionsBase).iv_transfer

/**
 * The _1, _2 and _3 suffixed ids are separate R.id constants. Each has its own three getters, and
 * none is derived from another.
 */
private inline val AndroidExtensionsBase.item_bus_suit_1: ImageView
  get() = findViewByIdCached(this, R.id.item_bus_suit_1, ImageView::class.java)

public val Activity.item_bus_suit_1: ImageView
  get() = (this as AndroidExtensionsBase).item_bus_suit_1

public val Fragment.item_bus_suit_1: ImageView
  get() = (this as AndroidExtensionsBase).item_bus_suit_1

/**
 * Declared as plain View and looked up with View::class.java, so callers get only View members
 * from this property.
 */
private inline val AndroidExtensionsBase.item_bus_line_1: View
  get() = findViewByIdCached(this, R.id.item_bus_line_1, View::class.java)

public val Activity.item_bus_line_1: View
  get() = (this as AndroidExtensionsBase).item_bus_line_1

public val Fragment.item_bus_line_1: View
  get() = (this as AndroidExtensionsBase).item_bus_line_1

private inline val AndroidExtensionsBase.item_route_plan_details_bus_start_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_start_tv, TextView::class.java)

public val Activity.item_route_plan_details_bus_start_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_start_tv

public val Fragment.item_route_plan_details_bus_start_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_start_tv

/**
 * Typed ImageView and looked up with ImageView::class.java, so callers must use it as an ImageView
 * and not call TextView methods on it.
 */
private inline val AndroidExtensionsBase.item_route_plan_details_bus_start_title_tv: ImageView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_start_title_tv, ImageView::class.java)

public val Activity.item_route_plan_details_bus_start_title_tv: ImageView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_start_title_tv

public val Fragment.item_route_plan_details_bus_start_title_tv: ImageView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_start_title_tv

/**
 * The declared RelativeLayout type fixes which container-specific APIs callers can rely on, such
 * as RelativeLayout.LayoutParams for its children.
 */
private inline val AndroidExtensionsBase.item_route_plan_details_bus_content_layout: RelativeLayout
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_content_layout, RelativeLayout::class.java)

public val Activity.item_route_plan_details_bus_content_layout: RelativeLayout
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_content_layout

public val Fragment.item_route_plan_details_bus_content_layout: RelativeLayout
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_content_layout

private inline val AndroidExtensionsBase.item_bus_line_2: View
  get() = findViewByIdCached(this, R.id.item_bus_line_2, View::class.java)

public val Activity.item_bus_line_2: View
  get() = (this as AndroidExtensionsBase).item_bus_line_2

public val Fragment.item_bus_line_2: View
  get() = (this as AndroidExtensionsBase).item_bus_line_2

/**
 * The ImageView here and the TextView in the next group have different ids and different declared
 * types, and each is fetched by its own lookup.
 */
private inline val AndroidExtensionsBase.item_route_plan_details_bus_num_iv: ImageView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_num_iv, ImageView::class.java)

public val Activity.item_route_plan_details_bus_num_iv: ImageView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_num_iv

public val Fragment.item_route_plan_details_bus_num_iv: ImageView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_num_iv

private inline val AndroidExtensionsBase.item_route_plan_details_bus_num_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_num_tv, TextView::class.java)

public val Activity.item_route_plan_details_bus_num_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_num_tv

public val Fragment.item_route_plan_details_bus_num_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_num_tv

private inline val AndroidExtensionsBase.item_route_plan_details_bus_content1_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_content1_tv, TextView::class.java)

public val Activity.item_route_plan_details_bus_content1_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_content1_tv

public val Fragment.item_route_plan_details_bus_content1_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_content1_tv

/**
 * A LinearLayout container, unlike the RelativeLayout content layout above. Code that adds
 * children or sets their layout params must use the LinearLayout variants.
 */
private inline val AndroidExtensionsBase.item_route_plan_details_bus_station_info_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_station_info_layout, LinearLayout::class.java)

public val Activity.item_route_plan_details_bus_station_info_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_station_info_layout

public val Fragment.item_route_plan_details_bus_station_info_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_station_info_layout

private inline val AndroidExtensionsBase.item_bus_suit_2: ImageView
  get() = findViewByIdCached(this, R.id.item_bus_suit_2, ImageView::class.java)

public val Activity.item_bus_suit_2: ImageView
  get() = (this as AndroidExtensionsBase).item_bus_suit_2

public val Fragment.item_bus_suit_2: ImageView
  get() = (this as AndroidExtensionsBase).item_bus_suit_2

/**
 * Same View-typed pattern as item_bus_line_1 and item_bus_line_2. Each read returns whatever
 * findViewByIdCached yields for R.id.item_bus_line_3.
 */
private inline val AndroidExtensionsBase.item_bus_line_3: View
  get() = findViewByIdCached(this, R.id.item_bus_line_3, View::class.java)

public val Activity.item_bus_line_3: View
  get() = (this as AndroidExtensionsBase).item_bus_line_3

public val Fragment.item_bus_line_3: View
  get() = (this as AndroidExtensionsBase).item_bus_line_3

private inline val AndroidExtensionsBase.item_route_plan_details_bus_end_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_end_tv, TextView::class.java)

public val Activity.item_route_plan_details_bus_end_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_end_tv

public val Fragment.item_route_plan_details_bus_end_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_end_tv

/**
 * Like the start counterpart, this is declared ImageView and passes ImageView::class.java.
 */
private inline val AndroidExtensionsBase.item_route_plan_details_bus_end_title_tv: ImageView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_bus_end_title_tv, ImageView::class.java)

public val Activity.item_route_plan_details_bus_end_title_tv: ImageView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_end_title_tv

/**
 * To add another view, repeat the three-getter pattern with a new R.id constant and a matching
 * declared type and class literal in the private getter.
 */
public val Fragment.item_route_plan_details_bus_end_title_tv: ImageView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_bus_end_title_tv
