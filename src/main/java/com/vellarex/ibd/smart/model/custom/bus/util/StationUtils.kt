/*
 * Filters bus stations by travel direction and formats waiting seconds and distances in metres as
 * Chinese display strings. The functions are independent and keep no state.
 */
package com.vellarex.ibd.smart.model.custom.bus.util

import com.vellarex.customize.bus.http.bean.Station
import java.text.DecimalFormat

/**
 * Direction 1 keeps stationType 0 or 2, and direction 2 keeps 1 or 2, so type 2 appears in both.
 * Any other direction yields an empty list.
 */
fun getUpOrDownStationList(currentStation: Int, stations: ArrayList<Station>): ArrayList<Station> {
    val toStationList = ArrayList<Station>()
    //上行Up(0x01)和下行(0x02)
    for (stationBean in stations) {
        if (currentStation == 1 && (stationBean.stationType == "0" || stationBean.stationType == "2")) toStationList.add(stationBean) //上行
        else if (currentStation == 2 && (stationBean.stationType == "1" || stationBean.stationType == "2")) toStationList.add(stationBean) //下行

    }
    return toStationList
}

/**
 * 获取纯数字
 */
fun getNumTime(second: Int): String {
    // The unit is omitted: 125 gives 2 (minutes) and 45 gives 45 (seconds).
    return if (second >= 60) (second / 60).toString() else second.toString()
}

/**
 * 获取可阅读的等待时长
 */
fun getFriendlyTime(second: Int): String {
    val mh: Int = second / (60 * 60)
    val minute: Int = second % (60 * 60) / 60
    return when {
        // Example: 3700 gives 1小时1分钟, while exactly 3600 falls to the minute branch as 60分钟.
        second > 3600 -> "${mh}小时${minute}分钟"
        second >= 60 -> "${second / 60}分钟"
        else -> "${second}秒"
    }

}

/**
 * 获取可阅读的路距离长度
 */
fun getFriendlyLength(lenMeter: Int): String {
    val leng: Int = lenMeter / 1000
    return when {
        // Above 100 km the kilometres are truncated; from 1001 m one decimal is shown, e.g. 2500
        // gives 2.5公里.
        lenMeter > 100000 -> "${leng}公里"
        lenMeter > 1000 -> {
            val df = DecimalFormat("##0.0")
            "${df.format((lenMeter * 1f) / 1000)}公里"
        }

        // Rounds down to 50 m steps, e.g. 987 gives 950米.
        lenMeter > 100 -> "${(lenMeter / 50) * 50}米"
        // Under 10 m the result is an empty string; otherwise it rounds down to 10 m steps, e.g.
        // 57 gives 50米.
        lenMeter / 10 * 10 == 0 -> ""
        else -> "${(lenMeter / 10) * 10}米"
    }
}

/**
 * 获取可阅读的路距离长度（以米数为接收者）
 */
@JvmName("getFriendlyLengthOf")
fun Int.getFriendlyLength(): String = getFriendlyLength(this)
