/*
 * Carries one dynamic line's data: name, times, stations, and AMap LatLng points for the route and
 * for each area, where every area is its own list of points.
 */
package com.vellarex.customize.bus.http.bean

import com.amap.api.maps.model.LatLng

/**
 * Only the station list lacks a default, so callers must supply it, while missing geometry or
 * directional station lists become empty lists rather than null.
 */
data class DynamicLineHomeData(
    /** 线路名称 */
    val lineName: String,
    /** 运行时间 */
    val operationTime: String,
    /** 是否存在专车服务 */
    val whetherThereIsASpecialCar: Boolean,
    /** 首末站 */
    val firstAndLastStation: String,
    /** 发车模式 */
    val runningMode: String,
    /** 线路区域经纬度 */
    val areaList:List<List<LatLng>> = emptyList(),
    /** 站点列表 */
    val station: List<Station>,
    /** 路线经纬度 */
    val lineLatLng:List<LatLng> = emptyList(),
    /** 上行方向的站点 */
    val upStation:List<Station> = emptyList(),
    /** 下行方向的站点 */
    val downStation:List<Station> = emptyList(),


)
