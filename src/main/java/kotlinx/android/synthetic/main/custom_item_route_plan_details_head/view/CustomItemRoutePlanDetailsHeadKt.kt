/*
 * Gives the head layout's three ids as properties on any View. Each read calls
 * KaceViewUtils.findViewById on that view with the id and the TextView class, and needs no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_head.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.item_route_plan_details_foot_navigation_iv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_foot_navigation_iv, TextView::class.java)

public val View.item_route_plan_details_head_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_head_tv, TextView::class.java)

public val View.item_route_plan_details_head_content_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_head_content_tv, TextView::class.java)
