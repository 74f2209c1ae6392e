/*
 * Exposes three TextViews as properties on Activity and Fragment receivers. Each getter resolves
 * its view with findViewByIdCached on the receiver viewed as AndroidExtensionsBase. Every id comes
 * in three forms: a private one on AndroidExtensionsBase, and public ones on Activity and on
 * Fragment that build the same call by casting.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_foot

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver twice, as the base and as the lookup owner, which is the same pair that the
 * public getters build.
 */
private inline val AndroidExtensionsBase.item_route_plan_details_foot_navigation_iv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_foot_navigation_iv, TextView::class.java)

inline val Activity.item_route_plan_details_foot_navigation_iv: TextView
  get() {
    // the owning Activity provides the cached view lookup
    val base = this as AndroidExtensionsBase
    // Asks for TextView, the type this property returns, so the view found under this id must be
    // usable as a TextView.
    return base.findViewByIdCached(base, R.id.item_route_plan_details_foot_navigation_iv, TextView::class.java)
  }

inline val Fragment.item_route_plan_details_foot_navigation_iv: TextView
  get() {
    // the owning Fragment provides the cached view lookup
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item_route_plan_details_foot_navigation_iv, TextView::class.java)
  }

private inline val AndroidExtensionsBase.item_route_plan_details_foot_content_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_foot_content_tv, TextView::class.java)

inline val Activity.item_route_plan_details_foot_content_tv: TextView
  get() {
    // The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException here when the property is first read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item_route_plan_details_foot_content_tv, TextView::class.java)
  }

inline val Fragment.item_route_plan_details_foot_content_tv: TextView
  get() {
    // The same rule applies to Fragments: the receiver itself must implement
    // AndroidExtensionsBase, or this cast throws.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item_route_plan_details_foot_content_tv, TextView::class.java)
  }

private inline val AndroidExtensionsBase.item_route_plan_details_foot_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_foot_tv, TextView::class.java)

inline val Activity.item_route_plan_details_foot_tv: TextView
  get() {
    // This is the same unchecked cast as the other Activity getters, followed by a lookup of
    // item_route_plan_details_foot_tv as a TextView.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item_route_plan_details_foot_tv, TextView::class.java)
  }

inline val Fragment.item_route_plan_details_foot_tv: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item_route_plan_details_foot_tv, TextView::class.java)
  }
