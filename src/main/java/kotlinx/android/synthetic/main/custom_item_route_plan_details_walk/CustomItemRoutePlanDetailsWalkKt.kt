/*
 * Exposes the walk item layout's image and text views on Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and hands off to a private inline findViewByIdCached
 * lookup.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_walk

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The head package uses the same property name typed as TextView, but here it is ImageView and the
 * id is passed with ImageView::class.java. Which type a caller gets depends on which package it
 * imports.
 */
private inline val AndroidExtensionsBase.item_route_plan_details_foot_navigation_iv: ImageView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_foot_navigation_iv, ImageView::class.java)

public val Activity.item_route_plan_details_foot_navigation_iv: ImageView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_foot_navigation_iv

public val Fragment.item_route_plan_details_foot_navigation_iv: ImageView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_foot_navigation_iv

private inline val AndroidExtensionsBase.item_route_plan_details_walk_tv: TextView
  get() = findViewByIdCached(this, R.id.item_route_plan_details_walk_tv, TextView::class.java)

public val Activity.item_route_plan_details_walk_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_walk_tv

public val Fragment.item_route_plan_details_walk_tv: TextView
  get() = (this as AndroidExtensionsBase).item_route_plan_details_walk_tv
