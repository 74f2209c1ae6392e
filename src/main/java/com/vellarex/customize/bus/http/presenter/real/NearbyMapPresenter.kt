/*
 * Fetches StationMap entries for the location in a LocationReq. The list inside ResultBean is
 * nullable, so a reply may carry no list at all.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LocationReq
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.StationMap
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class NearbyMapPresenter: ObserverPresenter<ResultBean<List<StationMap>?>>() {

    fun get(request: LocationReq) {
        postRequest(realTimeBusService.nearbyMap(request))
    }

}
