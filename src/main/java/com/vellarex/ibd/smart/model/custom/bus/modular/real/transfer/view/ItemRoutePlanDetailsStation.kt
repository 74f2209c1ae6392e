/*
 * Builds one intermediate-stop row: the stop name, plus a connector line and a dot coloured by the
 * suite index, so each row matches the bus card that created it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R

class ItemRoutePlanDetailsStation : LinearLayout {
    constructor(context: Context, name: String, index: Int) : super(context) {

        inflate(context, R.layout.custom_item_route_plan_details_station, this)
        findViewById<TextView>(R.id.item_route_plan_details_bus_station_tv).text = name

        // index is expected to be 0, 1 or 2, which select suites 1, 2 and 3 for both the line
        // colour and the dot drawable. Any other value leaves the layout's own colours.
        when (index) {
            0 -> {

                resources.getColor(R.color.route_plan_suite_1)
                    .let {
                        findViewById<View>(R.id.line).setBackgroundColor(it)
                    }
                findViewById<View>(R.id.suit)
                    .setBackgroundResource(R.drawable.oval_route_plan_bus_station_1)
            }
            1 -> {

                resources.getColor(R.color.route_plan_suite_2)
                    .let {
                        findViewById<View>(R.id.line).setBackgroundColor(it)
                    }
                findViewById<View>(R.id.suit)
                    .setBackgroundResource(R.drawable.oval_route_plan_bus_station_2)
            }
            2 -> {
                resources.getColor(R.color.route_plan_suite_3)
                    .let {
                        findViewById<View>(R.id.line).setBackgroundColor(it)
                    }
                findViewById<View>(R.id.suit)
                    .setBackgroundResource(R.drawable.oval_route_plan_bus_station_3)
            }

        }
    }
}
