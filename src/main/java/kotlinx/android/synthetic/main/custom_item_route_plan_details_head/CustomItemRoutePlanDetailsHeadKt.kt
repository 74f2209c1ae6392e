/*
 * Exposes the three text views of the route-plan details head layout as properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and hands off to a
 * private inline getter. That getter passes the base, the R.id and the TextView class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_head

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is inline, this body is copied into each public getter below. Because it is private,
 * it is reachable only through those getters.
 */
private inline val AndroidExtensionsBase.item_route_plan_details_foot_navigation_iv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_foot_navigation_iv, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so the receiver must implement it. The Fragment form below has the same rule.
 */
public val Activity.item_route_plan_details_foot_navigation_iv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_foot_navigation_iv

public val Fragment.item_route_plan_details_foot_navigation_iv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_foot_navigation_iv

private inline val AndroidExtensionsBase.item_route_plan_details_head_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_head_tv, TextView::class.java)

public val Activity.item_route_plan_details_head_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_head_tv

public val Fragment.item_route_plan_details_head_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_head_tv

private inline val AndroidExtensionsBase.item_route_plan_details_head_content_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_head_content_tv, TextView::class.java)

public val Activity.item_route_plan_details_head_content_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_head_content_tv

public val Fragment.item_route_plan_details_head_content_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_head_content_tv
