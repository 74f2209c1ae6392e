/*
 * Builds one transit-leg card for a route plan from an AMap BusStep. The constructor inflates the
 * layout, fills in the station names, line name and stop count, adds the list of intermediate
 * stops, and paints the card in one of three colour suites. Everything shown comes from the first
 * bus line of the step. A keyword lookup on the derived line name fills key, businessType and
 * lineType through its callback, and each intermediate stop row gets the same suite index so the
 * rows match the card. setForecastTime can be called afterwards to show or hide the next-arrival
 * text.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusStep
import com.amap.api.services.route.RouteBusLineItem
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.dao.KeyWordDao
import com.vellarex.ibd.smart.model.custom.bus.dao.SearchKeyWordLibrary
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.BusPathUtils

class ItemRoutePlanDetailsBus : LinearLayout {

    /**
     * key, businessType and lineType are filled from the first match of the keyword lookup started
     * in the constructor. They stay empty strings if that lookup returns an empty list, or until
     * its callback runs.
     */
    var key = ""
    var businessType = ""
    var lineType = ""
    /**
     * Set in the constructor from the departure and arrival stations of the first bus line, so
     * they mark where this leg boards and where it alights.
     */
    var startLatLonPoint: LatLonPoint? = null
    var endLatLonPoint: LatLonPoint? = null

    constructor(context: Context, step: BusStep, position: Int) : super(context) {
        inflate(context, R.layout.custom_item_route_plan_details_bus, this)

        // one of three colour suites, cycled by position
        val j = position % 3

        // Only the first entry of step.busLines is read, so any other lines listed in the step are
        // not shown on this card.
        val rbli: RouteBusLineItem = step.busLines[0] as RouteBusLineItem
        // The line type is compared to this exact string; any other value takes the bus branch,
        // with the bus icon and the bus-station suffix on the title.
        if (rbli.busLineType == "地铁线路") {
            findViewById<TextView>(R.id.item_route_plan_title_tv)
                .text = "${rbli.departureBusStation.busStationName}（地铁）"

            findViewById<TextView>(R.id.item_route_plan_details_bus_content1_tv).text =
                "乘坐" + BusPathUtils.getBusLineName(step)
            findViewById<ImageView>(R.id.imageView)
                .setImageDrawable(resources.getDrawable(R.mipmap.route_details_icon_metro))
        } else {
            findViewById<TextView>(R.id.item_route_plan_title_tv)
                .text = "${rbli.departureBusStation.busStationName}（公交站）"

            findViewById<TextView>(R.id.item_route_plan_details_bus_content1_tv).text =
                "乘坐" + BusPathUtils.getBusLineName(step)
            findViewById<ImageView>(R.id.imageView)
                .setImageDrawable(resources.getDrawable(R.mipmap.route_details_icon_bus))
        }

        // The lookup name is cut at the first slash before getLocalBusLineName runs, so a combined
        // name such as "A/B" is searched as "A". A name without a slash passes through unchanged.
        val busLineName = BusPathUtils.getBusLineName(step).let {
            if (it.contains("/"))
                it.substringBefore("/")
            else
                it
        }.let { BusPathUtils.getLocalBusLineName(it) }

        // The callback copies all three fields from the first result only. An empty result leaves
        // them untouched, which at this point means they keep their empty-string defaults.
        KeyWordDao.getSearch(busLineName,
            object : KeyWordDao.SearchLikeCallback {
                override fun callback(src: List<SearchKeyWordLibrary>) {
                    if (src.isNotEmpty()) {
                        this@ItemRoutePlanDetailsBus.key = src.first().key
                        this@ItemRoutePlanDetailsBus.businessType = src.first().businessType
                        this@ItemRoutePlanDetailsBus.lineType = src.first().lineType
                    }

                }
            })

        findViewById<TextView>(R.id.item_route_plan_details_bus_start_tv)
            .text = rbli.departureBusStation.busStationName
        startLatLonPoint = rbli.departureBusStation.latLonPoint


        findViewById<TextView>(R.id.item_route_plan_details_bus_end_tv)
            .text = rbli.arrivalBusStation.busStationName
        endLatLonPoint = rbli.arrivalBusStation.latLonPoint

        // Shows passStationNum plus one, so a passStationNum of 4 displays "5站".
        findViewById<TextView>(R.id.item_route_plan_details_bus_num_tv).text =
            "${rbli.passStationNum + 1}站"

        // Each intermediate stop becomes a station row inside the collapsible layout. Passing j
        // makes the row's connector line and dot use the same colour suite as this card.
        rbli.getPassStations().forEach {
            findViewById<LinearLayout>(R.id.item_route_plan_details_bus_station_info_layout)
                .addView(ItemRoutePlanDetailsStation(context, it.busStationName, j))
        }

        // Toggles the stop list. When it is visible, it is hidden and the icon switches to the
        // open image; otherwise it is shown and the icon switches to the close image. The starting
        // state comes from the layout.
        findViewById<ImageView>(R.id.item_route_plan_details_bus_num_iv).setOnClickListener {
            if (
                findViewById<LinearLayout>(R.id.item_route_plan_details_bus_station_info_layout)
                    .visibility == View.VISIBLE
            ) {
                findViewById<LinearLayout>(R.id.item_route_plan_details_bus_station_info_layout)
                    .visibility = View.GONE
                findViewById<ImageView>(R.id.item_route_plan_details_bus_num_iv)
                    .setImageResource(R.mipmap.route_details_icon_open)
            } else {
                findViewById<ImageView>(R.id.item_route_plan_details_bus_num_iv)
                    .setImageResource(R.mipmap.route_details_icon_close)
                findViewById<LinearLayout>(R.id.item_route_plan_details_bus_station_info_layout)
                    .visibility = View.VISIBLE
            }
        }

        // The three suites differ only in the site icon, the line colour and the title background,
        // and in that suite 0 hides iv_transfer while suites 1 and 2 show it. The up and down
        // icons are the same in all three. A negative position gives a negative j that no branch
        // matches, which leaves the layout's defaults in place.
        when (j) {
            0 -> {
                findViewById<ImageView>(R.id.item_bus_suit_1)
                    .setImageResource(R.mipmap.route_details_icon_site_1)
                findViewById<ImageView>(R.id.item_bus_suit_2)
                    .setImageResource(R.mipmap.route_details_icon_site_1)

                resources.getColor(R.color.route_plan_suite_1)
                    .let {
                        findViewById<View>(R.id.item_bus_line_1).setBackgroundColor(it)
                        findViewById<View>(R.id.item_bus_line_2).setBackgroundColor(it)
                        findViewById<View>(R.id.item_bus_line_3).setBackgroundColor(it)
                    }

                findViewById<ImageView>(R.id.item_route_plan_details_bus_start_title_tv)
                    .setImageResource(R.mipmap.route_details_icon_up_1)
                findViewById<ImageView>(R.id.item_route_plan_details_bus_end_title_tv)
                    .setImageResource(R.mipmap.route_details_icon_down_1)

                findViewById<ConstraintLayout>(R.id.cl)
                    .setBackgroundResource(R.drawable.bg_route_plan_bus_title_1)

                findViewById<ImageView>(R.id.iv_transfer).visibility = View.GONE
            }
            1 -> {
                findViewById<ImageView>(R.id.item_bus_suit_1)
                    .setImageResource(R.mipmap.route_details_icon_site_2)
                findViewById<ImageView>(R.id.item_bus_suit_2)
                    .setImageResource(R.mipmap.route_details_icon_site_2)

                resources.getColor(R.color.route_plan_suite_2)
                    .let {
                        findViewById<View>(R.id.item_bus_line_1).setBackgroundColor(it)
                        findViewById<View>(R.id.item_bus_line_2).setBackgroundColor(it)
                        findViewById<View>(R.id.item_bus_line_3).setBackgroundColor(it)
                    }

                findViewById<ImageView>(R.id.item_route_plan_details_bus_start_title_tv)
                    .setImageResource(R.mipmap.route_details_icon_up_1)
                findViewById<ImageView>(R.id.item_route_plan_details_bus_end_title_tv)
                    .setImageResource(R.mipmap.route_details_icon_down_1)

                findViewById<ConstraintLayout>(R.id.cl)
                    .setBackgroundResource(R.drawable.bg_route_plan_bus_title_2)

                findViewById<ImageView>(R.id.iv_transfer).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<ImageView>(R.id.item_bus_suit_1)
                    .setImageResource(R.mipmap.route_details_icon_site_3)
                findViewById<ImageView>(R.id.item_bus_suit_2)
                    .setImageResource(R.mipmap.route_details_icon_site_3)

                resources.getColor(R.color.route_plan_suite_3)
                    .let {
                        findViewById<View>(R.id.item_bus_line_1).setBackgroundColor(it)
                        findViewById<View>(R.id.item_bus_line_2).setBackgroundColor(it)
                        findViewById<View>(R.id.item_bus_line_3).setBackgroundColor(it)
                    }

                findViewById<ImageView>(R.id.item_route_plan_details_bus_start_title_tv)
                    .setImageResource(R.mipmap.route_details_icon_up_1)
                findViewById<ImageView>(R.id.item_route_plan_details_bus_end_title_tv)
                    .setImageResource(R.mipmap.route_details_icon_down_1)

                findViewById<ConstraintLayout>(R.id.cl)
                    .setBackgroundResource(R.drawable.bg_route_plan_bus_title_3)

                findViewById<ImageView>(R.id.iv_transfer).visibility = View.VISIBLE
            }
        }
    }

    /**
     * An empty time hides the next-time text; any other value makes the text visible and sets it
     * exactly as passed.
     */
    fun setForecastTime(time: String) {
        if (time.isEmpty()) {
            findViewById<TextView>(R.id.tvNextTime).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvNextTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNextTime).text = time
        }

    }
}
