package com.vellarex.customize.bus.http.bean

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellarex.ibd.base.model.util.toDoubleSafely

/**
 * 车辆实时位置信息最新返回内容文件
 */
/**
 * 支持高德地图SDK的经纬度数据转换为[LatLng]
 * @receiver StationMap
 */
fun StationMap.getLatLng(): LatLng {
    // LatLng takes latitude first, then longitude; swapping them moves the point.
    return LatLng(latitude.toDoubleSafely(), longitude.toDoubleSafely())
}

/**
 * 支持高德地图SDK的经纬度数据转换为[LatLng]
 * @receiver StationLine
 */
fun StationLine.getLatLng(): LatLng {
    return LatLng(latitude.toDoubleSafely(), longitude.toDoubleSafely())
}

/**
 * 将 [LatLng] 类数据转换为 [LatLonPoint] 类数据
 * @return LatLonPoint
 */
fun LatLng.getLatLngPoint(): LatLonPoint {
    // Both conversions keep latitude before longitude, so a round trip returns the same values.
    return LatLonPoint(this.latitude, this.longitude)
}

/**
 * 将 [LatLonPoint] 类数据转换为 [LatLng] 类数据
 * @return LatLng
 */
fun LatLonPoint.getLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

/**
 * 将 [BusPositionInfo] 支持高德地图SDK的经纬度数据转换为[LatLng]
 * @receiver BusPositionInfo
 */
fun BusPositionInfo.getLatLng(): LatLng {
    // Unlike the other beans, BusPositionInfo names its coordinates lat and lng.
    return LatLng(lat.toDoubleSafely(), lng.toDoubleSafely())
}

/**
 * 将 [BusPositionBean] 支持高德地图SDK的经纬度数据转换为[LatLng]
 * @receiver BusPositionBean
 */
fun BusPositionBean.getLatLng(): LatLng {
    return LatLng(latitude.toDoubleSafely(), longitude.toDoubleSafely())
}

/**
 * 将 [BusStation] 数据转换为 [Station] 数据
 * @receiver [BusStation]
 * @return [Station]
 */
fun BusStation.getStation(): Station {
    // Arguments are positional, so their order must follow Station's parameter list. The two nulls
    // and the five trailing empty strings fill fields that BusStation does not supply.
    return Station(
        lineStationId, latitude, longitude, null, null,
        stationType, stationName, seq, tag, "", "", "", "", ""
    )
}

/**
 * 将 [BusStation] 数据转为 高德地图 [LatLng] 数据
 * @receiver [BusStation]
 * @return [LatLng]
 */
fun BusStation.getLatLng(): LatLng {
    return LatLng(latitude.toDoubleSafely(), longitude.toDoubleSafely())
}

/**
 * 将 [Trace] 数据转换为 高德地图 [LatLng] 数据
 * @receiver Trace
 * @return LatLng
 */
fun Trace.getLatLng(): LatLng {
    return LatLng(latitude.toDoubleSafely(), longitude.toDoubleSafely())
}
