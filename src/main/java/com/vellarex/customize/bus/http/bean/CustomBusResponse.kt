package com.vellarex.customize.bus.http.bean

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.vellarex.ibd.base.model.util.toDoubleSafely

/** 获取 DispatchArea 对象里的经纬度并转换为 LatLng。*/
fun DispatchArea.getLatLng(): LatLng {
    // Latitude goes first, matching the LatLng constructor order.
    return LatLng(
        this.lat.toDoubleSafely(),
        this.lng.toDoubleSafely()
    )
}
/** 获取 DynamicBusPosition 对象里的经纬度并转换为 LatLng。*/
fun DynamicBusPosition.getLatLng(): LatLng {
    return LatLng(
        this.lat.toDoubleSafely(), // 将经纬度从字符串转换为 Double 类型，并创建一个 LatLng 对象
        this.lng.toDoubleSafely()
    )
}
/** 将 Station 转换为 BusStation，其余字段置空。*/
fun Station.getBusStation(): BusStation {
    // stationUuid fills both the second and fifth arguments; the last five fields are empty
    // strings.
    return BusStation(
        this.lat,
        this.stationUuid,
        this.lng,
        this.seq,
        this.stationUuid,
        this.stationName,
        "",
        "",
        "",
        "",
        ""
    )
}
/** 将高德地图的 `PoiItem` 对象转换为自定义的 `Station` 对象。*/
fun PoiItem.toStation(): Station {
    // Coordinates become Double.toString text, e.g. 34.26 becomes "34.26"; the fourth argument is
    // null.
    return Station(
        "",
        this.latLonPoint.latitude.toString(),  // 获取纬度并转换为字符串
        this.latLonPoint.longitude.toString(), // 获取经度并转换为字符串
        null,
        "",
        "",
        this.title,// 设置地点名称
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
}
/** 将 PointLatLng 转换为 Trace，其余字段置空。*/
fun PointLatLng.getTrace(): Trace {
    return Trace(
        this.lat,
        this.lng,
        "",
        ""
    )
}
fun PointLatLng.getLatLng(): LatLng {
    // A null lat or lng falls back to 0.0, giving the point (0.0, 0.0).
    return LatLng(this.lat?.toDoubleSafely() ?: 0.0, this.lng?.toDoubleSafely() ?: 0.0)
}
/** 获取 Station 对象里的经纬度并转换为 LatLng。*/
fun Station.getLatLng(): LatLng {
    return LatLng(
        this.lat?.toDoubleSafely() ?: 0.0, // 将 lat 转换为 Double 类型
        this.lng?.toDoubleSafely() ?: 0.0 // 将 lng 转换为 Double 类型
    )
}

//Point转经纬度
fun Point.getLatLng(): LatLng {
    return LatLng(this.lat.toDoubleSafely(), this.lng.toDoubleSafely())
}
