/*
 * Splits a line's map points into colored segments, one per traffic entry, for TrafficLineOverlay.
 * Each entry first becomes an empty segment with its color. The map points are then walked in
 * order, with j marking the current segment and i counting stations seen.
 */
@file:JvmName("TrafficLineBeanKt")

package com.vellarex.ibd.smart.model.custom.bus.modular.overlay

import android.graphics.Color
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.LineTrafficBean
import com.vellarex.customize.bus.http.bean.latLng

fun buildTrafficInfo(lineDetails: LineDetailsInfoBean, trafficList: List<LineTrafficBean>) :ArrayList<TrafficLineBean> {
    val list = arrayListOf<TrafficLineBean>()
    trafficList.forEach {
        TrafficLineBean().apply {
            // Color.parseColor throws IllegalArgumentException if the prefixed value is not a
            // valid color.
            color = Color.parseColor("#${it.color}")
            list.add(this)
        }
    }
    var j = 0
    var i = 0
    lineDetails.lineMapList.forEach{
        //1=站点；2=路线
        if (it.type == "1") {
            // type = 1 站点
            if(i!=0 && i!=lineDetails.lineStationList.size-1) {
                //非首尾站点，同时作为上一段的终点和下一段的起点
                if(j < list.size) {
                    list[j].pointList.add(it.latLng)
                }
                // Example with three stations and two entries: the middle station (i=1) ends
                // segment 0 and starts segment 1, so the two segments join. Points past the last
                // segment are dropped.
                j ++
                i++
                if(j < list.size) {
                    list[j].pointList.add(it.latLng)
                }
            }else {
                //首尾站点
                if(j < list.size) {
                    list[j].pointList.add(it.latLng)
                }
                i++
            }
        }else {
            //type = 2 线路
            if(j < list.size) {
                list[j].pointList.add(it.latLng)
            }
        }
    }
    return list
}
