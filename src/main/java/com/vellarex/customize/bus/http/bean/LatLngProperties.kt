package com.vellarex.customize.bus.http.bean

import com.amap.api.maps.model.LatLng
import com.vellarex.ibd.base.model.util.toDoubleSafely

/** Station 的经纬度（同 getLatLng()）。*/
val Station.latLng: LatLng
    get() = getLatLng()

/** 轨迹点的经纬度。*/
val Trace.latLng: LatLng
    get() = LatLng(latitude.toDoubleSafely(), longitude.toDoubleSafely())
