/*
 * Adds PoiInfo extensions that each build a new LatLonPoint or LatLng, passing lat first and then
 * lng.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellarex.ibd.base.model.bean.PoiInfo

fun PoiInfo.getLatLngPoint(): LatLonPoint {
    return LatLonPoint(this.lat, this.lng)
}

fun PoiInfo.getLatLng(): LatLng {
    return LatLng(this.lat, this.lng)
}
