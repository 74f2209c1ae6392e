/*
 * Builds a walking-leg card that shows the walk distance and approximate time from a BusStep.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.services.route.BusStep
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.BusPathUtils

class ItemRoutePlanDetailsWalk : LinearLayout {
    constructor(context: Context, step: BusStep) : super(context) {

        inflate(context, R.layout.custom_item_route_plan_details_walk, this)

        step.let {
            // With no walk segment nothing is set, so the text keeps whatever visibility and
            // content the layout defines. With a walk, distance and duration are truncated to
            // whole numbers before formatting.
            if (it.walk != null) {

                val friendlyLength = BusPathUtils.getFriendlyLength(step.walk.distance.toInt())
                val friendlyTime = BusPathUtils.getFriendlyTime(step.walk.duration.toInt())

                findViewById<TextView>(R.id.item_route_plan_details_walk_tv).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.item_route_plan_details_walk_tv).text =
                    "步行$friendlyLength,大约$friendlyTime"
            }
        }
    }
}
