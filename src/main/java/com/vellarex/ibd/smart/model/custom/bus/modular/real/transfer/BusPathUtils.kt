/*
 * Formats AMap bus route data into display strings with Chinese units. These cover a
 * time|distance|walk summary, line names joined across transfers, and rounded durations and
 * lengths. getBusDetails builds on getFriendlyTime and getFriendlyLength, and the path overload of
 * getBusLineName builds on the step overload.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusStep
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication

import java.text.DecimalFormat

object BusPathUtils {
    //汇总公共方法
    fun getBusDetails(busPath: BusPath): String {
        val totalBusTime = getFriendlyTime(busPath.duration.toInt())
        val totalBusDistance = getFriendlyLength(busPath.distance.toInt())
        val totalBusWalkDistance = getFriendlyLength(busPath.walkDistance.toInt())
        return StringBuilder(32)
            .append(totalBusTime).append("|").append(totalBusDistance).append("|").append("步行")
            .append(totalBusWalkDistance).toString()
    }

    fun getBusLineName(busPath: BusPath): String {
        val steps = busPath.steps
        val sb = StringBuilder(64)
        var first = true
        for (step in steps) {
            if (step.busLines != null && !step.busLines.isEmpty()) {
                if (!first) {
                    sb.append('→')
                }
                first = false
                sb.append(getBusLineName(step))
            }
        }
        return sb.toString()
    }


    fun getBusLineName(busStep: BusStep): String {
        val sb = StringBuilder(64)
        val lines = busStep.busLines
        var first = true
        // Alternative lines for the same step are joined with a slash.
        for (line in lines) {
            if (!first) {
                sb.append("/")
            }
            first = false
            sb.append(line.busLineName)
        }
        return sb.toString()
    }

    fun getFriendlyTime(second: Int): String {
        // Exactly 3600 s is not above the limit and shows as 60分钟. 3725 s gives 1 hour and 125/60
        // = 2 minutes, and leftover seconds are dropped once minutes show.
        if (second > 3600) {
            val hour = second / 3600
            val miniate = second % 3600 / 60
            return "${hour}小时${miniate}分钟"
        }
        return if (second >= 60) {
            val miniate = second / 60
            "${miniate}分钟"
        } else "${second}秒"
    }

    fun getFriendlyLength(lenMeter: Int): String {
        // Above 10 km the kilometers are truncated, so 12345 → 12. Exactly 10000 falls to the next
        // case and shows 10.0.
        if (lenMeter > 10000) {
            val dis = lenMeter / 1000
            return dis.toString() + ChString.kilometer
        }

        // Between 1 and 10 km one decimal is kept, so 2345 → 2.3.
        if (lenMeter > 1000) {
            var dis = lenMeter.toFloat() / 1000
            val fnum = DecimalFormat("##0.0")
            val dstr = fnum.format(dis.toDouble())
            return dstr + ChString.kilometer
        }

        // From 101 m up to 1000 m the value rounds down to 50 m steps, so 345 → 300. Exactly 1000
        // lands here and shows as 1000.
        if (lenMeter > 100) {
            val dis = lenMeter / 50 * 50
            return dis.toString() + ChString.meter
        }

        // Up to 100 m the value rounds down to tens. Results of 0 become 10, so the shown length
        // is never 0.
        var dis = lenMeter / 10 * 10
        if (dis == 0) {
            dis = 10
        }

        return dis.toString() + ChString.meter
    }

    fun getLocalBusLineName(lineName: String): String {
        // For one specific package name every 路 character is removed from the line name; any other
        // package gets the name unchanged.
        if (CustomBusApplication.getContext().packageName == "com.vellarex.wisdombus.dongying") {
            return lineName.replace("路", "")
        }
        return lineName
    }
}
