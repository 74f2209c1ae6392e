package com.vellarex.customize.bus.http.event

import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.BikeNearStation
import com.vellarex.customize.bus.http.bean.PoiInfo
import com.vellarex.ibd.base.model.util.toDoubleSafely

/** 地点的经纬度。*/
fun PoiInfo.getLatLng(): LatLng = LatLng(lat, lng)

/** 单车站点的经纬度。*/
fun BikeNearStation.getLatLng(): LatLng = LatLng(dotLat.toDoubleSafely(), dotLng.toDoubleSafely())
