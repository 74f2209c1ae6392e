/*
 * Takes the same LocationReq as NearbyMapPresenter but calls nearbyPage instead. It receives
 * StationLine entries as a non-null ArrayList rather than a nullable list of StationMap.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LocationReq
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.StationLine
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class NearbyPagePresenter : ObserverPresenter<ResultBean<ArrayList<StationLine>>>() {

    fun get(request: LocationReq) {
        postRequest(realTimeBusService.nearbyPage(request))
    }

}
