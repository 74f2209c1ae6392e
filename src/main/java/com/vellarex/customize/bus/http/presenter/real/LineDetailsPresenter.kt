/*
 * Loads line details through postRequest and, separately, picks the station on a line nearest to
 * the cached user location. The two methods share no state. getNearByStationToUser works on
 * whatever LineDetailsInfoBean the caller supplies.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.customize.bus.http.bean.LineBasicInfoReq
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.toDoubleSafely

class LineDetailsPresenter : ObserverPresenter<ResultBean<LineDetailsInfoBean>>() {

    fun get(request: LineBasicInfoReq) {
        postRequest(realTimeBusService.getLineDetailsInfo(request))
    }

    //获取距离当前位置最近的站点
    fun getNearByStationToUser(lineBasicInfo: LineDetailsInfoBean): BusStation? {
        // A null or empty station list returns null without reading the location cache.
        if (lineBasicInfo.lineStationList.isNullOrEmpty().not()) {
            val locationLatLng = UserLocationCache.getLocationLatLng()
            var index = 0
            // min starts at Int.MAX_VALUE, so the first station normally becomes the initial
            // nearest. minDis holds the index of the current nearest station, not a distance.
            var min = Int.MAX_VALUE
            var minDis = 0
            lineBasicInfo.lineStationList.forEach {
                val distance = GpsUtils.getDistance(
                    it.latitude.toDoubleSafely(),
                    it.longitude.toDoubleSafely(),
                    locationLatLng.latitude,
                    locationLatLng.longitude
                ).toInt()
                if (distance < min) {
                    minDis = index
                    min = distance
                    // Logs only when a new nearest station is found, not for every station.
                    LogUtil.i("NearStation","当前站序是${it.seq} 站点名称 ${it.stationName} 距离定位点 ${distance}")
                }
                index++
            }
            return lineBasicInfo.lineStationList[minDis]
        }
        return null
    }

}
