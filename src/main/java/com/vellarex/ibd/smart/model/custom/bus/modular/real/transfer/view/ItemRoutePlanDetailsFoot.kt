/*
 * Builds the closing walk card of a route plan from a BusStep. It shows the walk distance and time
 * when the step has a walk segment, labels the destination with the given end name, and opens a
 * NavigationPopupWindow when the navigation view is tapped.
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

class ItemRoutePlanDetailsFoot : LinearLayout {
    constructor(context: Context, step: BusStep, end: String) : super(context) {

        inflate(context, R.layout.custom_item_route_plan_details_foot, this)
        step.let {
            // Without a walk, only the content text is hidden; the destination label and the
            // navigation view still appear.
            if (it.walk == null) {
                findViewById<TextView>(R.id.item_route_plan_details_foot_content_tv).visibility =
                    View.GONE
            } else {
                // toInt truncates any fraction before formatting, so 123.9 becomes 123. The text
                // then reads as the walk length followed by the approximate time.
                val friendlyLength = BusPathUtils.getFriendlyLength(step.walk.distance.toInt())
                val friendlyTime = BusPathUtils.getFriendlyTime(step.walk.duration.toInt())


                findViewById<TextView>(R.id.item_route_plan_details_foot_content_tv).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.item_route_plan_details_foot_content_tv).text =
                    "步行$friendlyLength,大约$friendlyTime"

            }
        }

        findViewById<TextView>(R.id.item_route_plan_details_foot_tv).text = "到达终点（${end}）"


        findViewById<TextView>(R.id.item_route_plan_details_foot_navigation_iv).setOnClickListener {
            // without a walk segment there are no coordinates to navigate between
            if (step.walk == null) return@setOnClickListener

            // Origin and destination are passed as latitude, longitude pairs from the walk
            // segment. The listener is set whether or not a walk exists, so the early return above
            // is what stops a tap when there is no walk.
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
