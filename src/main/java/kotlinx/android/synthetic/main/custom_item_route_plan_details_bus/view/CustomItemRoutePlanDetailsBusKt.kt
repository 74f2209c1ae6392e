/*
 * Gives any View typed shortcut properties for the widgets of the route plan details bus item.
 * Each one looks up its id under the receiver through KaceViewUtils.findViewById and asks for a
 * fixed class. The getters hold no state, so every read runs the lookup again. Code that touches
 * one widget many times while binding can keep the result in a local variable.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_bus.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Because the getter is inline, the lookup call and R.id.cl are copied into the caller at each
 * use. The receiver is passed to the lookup as the view to search from, so it should be the
 * inflated item or one of its ancestors.
 */
inline val View.cl: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

inline val View.imageView: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

/**
 * The class argument always matches the declared property type, so the lookup and the property
 * agree on TextView.
 */
inline val View.item_route_plan_title_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_title_tv, TextView::class.java)

inline val View.tvNextTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvNextTime, TextView::class.java)

inline val View.iv_transfer: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_transfer, ImageView::class.java)

inline val View.item_bus_suit_1: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item_bus_suit_1, ImageView::class.java)

/**
 * Requested as a plain View, so any widget type that has this id satisfies it, but callers only
 * get View members.
 */
inline val View.item_bus_line_1: View
  get() = KaceViewUtils.findViewById(this, R.id.item_bus_line_1, View::class.java)

inline val View.item_route_plan_details_bus_start_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_start_tv, TextView::class.java)

/**
 * This property is declared and requested as ImageView, so only ImageView calls are available on
 * it.
 */
inline val View.item_route_plan_details_bus_start_title_tv: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_start_title_tv, ImageView::class.java)

inline val View.item_route_plan_details_bus_content_layout: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_content_layout, RelativeLayout::class.java)

inline val View.item_bus_line_2: View
  get() = KaceViewUtils.findViewById(this, R.id.item_bus_line_2, View::class.java)

inline val View.item_route_plan_details_bus_num_iv: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_num_iv, ImageView::class.java)

inline val View.item_route_plan_details_bus_num_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_num_tv, TextView::class.java)

inline val View.item_route_plan_details_bus_content1_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_content1_tv, TextView::class.java)

/**
 * Returned as LinearLayout, so callers can add or remove child rows through the normal ViewGroup
 * methods.
 */
inline val View.item_route_plan_details_bus_station_info_layout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_station_info_layout, LinearLayout::class.java)

inline val View.item_bus_suit_2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item_bus_suit_2, ImageView::class.java)

inline val View.item_bus_line_3: View
  get() = KaceViewUtils.findViewById(this, R.id.item_bus_line_3, View::class.java)

inline val View.item_route_plan_details_bus_end_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_end_tv, TextView::class.java)

/**
 * This property is an ImageView, the same as the start title property above.
 */
inline val View.item_route_plan_details_bus_end_title_tv: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_bus_end_title_tv, ImageView::class.java)
