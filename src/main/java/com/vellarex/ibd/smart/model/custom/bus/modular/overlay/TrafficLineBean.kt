/*
 * Holds one colored run of route points, filled by buildTrafficInfo.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.overlay

import com.amap.api.maps.model.LatLng

class TrafficLineBean {
    var pointList: ArrayList<LatLng> = arrayListOf()

    var color = 0
}
