/*
 * Fetches bus departure times. get forwards the BusDepartureTimeRequest to
 * realTimeBusService.getBusDepartureTime, and postRequest delivers a ResultBean wrapping an
 * ArrayList<BusDepartureTime>.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.BusDepartureTime
import com.vellarex.customize.bus.http.bean.BusDepartureTimeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class BusDepartureTimePresenter : ObserverPresenter<ResultBean<ArrayList<BusDepartureTime>>>() {

    fun get(bean: BusDepartureTimeRequest) {
        postRequest(realTimeBusService.getBusDepartureTime(bean))
    }

}
