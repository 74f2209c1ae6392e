/*
 * Builds the opening card of a route plan from a BusStep and labels the start with the given name.
 * When the step has a walk segment, the card shows the walk distance and time and attaches a
 * navigation popup to the navigation view. Without a walk, both the text and the navigation view
 * are hidden, so there is nothing to tap.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.services.route.BusStep
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.BusPathUtils

class ItemRoutePlanDetailsHead : LinearLayout {

    constructor(context: Context, step: BusStep, start: String) : super(context) {
        inflate(context, R.layout.custom_item_route_plan_details_head, this)

        step.let {
            if (it.walk == null) {
                findViewById<TextView>(R.id.item_route_plan_details_head_content_tv).visibility =
                    View.GONE
                findViewById<TextView>(R.id.item_route_plan_details_foot_navigation_iv).visibility =
                    View.GONE
            } else {
                // Distance and duration are truncated to whole numbers by toInt before they are
                // formatted into the walk text.
                val friendlyLength = BusPathUtils.getFriendlyLength(step.walk.distance.toInt())
                val friendlyTime = BusPathUtils.getFriendlyTime(step.walk.duration.toInt())

                findViewById<TextView>(R.id.item_route_plan_details_head_content_tv).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.item_route_plan_details_head_content_tv).text =
                    "步行$friendlyLength,大约$friendlyTime"

                findViewById<TextView>(R.id.item_route_plan_details_foot_navigation_iv).visibility =
                    View.VISIBLE
                // The popup receives the walk's origin and destination as latitude, longitude
                // pairs, read from the same step when the view is clicked.
                findViewById<TextView>(R.id.item_route_plan_details_foot_navigation_iv)
                    .setOnClickListener {
                        NavigationPopupWindow(
                            context,
                            doubleArrayOf(
                                step.walk.origin.latitude,
                                step.walk.origin.longitude,
                            ),
                            doubleArrayOf(
                                step.walk.destination.latitude,
                                step.walk.destination.longitude,
                            ),
                            "1"
                        ).show()
                    }
            }
        }

        // The start label is set in both cases, after the walk section has been handled.
        findViewById<TextView>(R.id.item_route_plan_details_head_tv).text = "起点（${start}）"

    }
}
