/*
 * Gives any View the same three TextView shortcuts that the Activity and Fragment forms offer, but
 * each getter calls KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_foot.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * No cast or AndroidExtensionsBase receiver is needed here, so any View that holds these ids can
 * use these properties.
 */
inline val View.item_route_plan_details_foot_navigation_iv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_foot_navigation_iv, TextView::class.java)

inline val View.item_route_plan_details_foot_content_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_foot_content_tv, TextView::class.java)

inline val View.item_route_plan_details_foot_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_foot_tv, TextView::class.java)
