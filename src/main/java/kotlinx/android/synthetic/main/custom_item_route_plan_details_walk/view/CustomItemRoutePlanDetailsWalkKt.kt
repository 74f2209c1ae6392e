/*
 * Exposes an ImageView and a TextView of a layout as properties on any View, and each getter looks
 * the child up by resource id through KaceViewUtils on every read, storing nothing.
 */
package kotlinx.android.synthetic.main.custom_item_route_plan_details_walk.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.item_route_plan_details_foot_navigation_iv: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_foot_navigation_iv, ImageView::class.java)

public val View.item_route_plan_details_walk_tv: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.item_route_plan_details_walk_tv, TextView::class.java)
