/*
 * Fetches delivery regions as a list through ObserverPresenter, posting the line-times request
 * type with an empty line uuid instead of a request type of its own.
 */
package com.vellarex.customize.bus.http.presenter.custom.delivery

import com.vellarex.customize.bus.http.bean.DeliveryLineTimesRequest
import com.vellarex.customize.bus.http.bean.DeliveryRegion
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class DeliveryRegionPresenter : ObserverPresenter<ResultBean<ArrayList<DeliveryRegion>>>() {

    fun get() {
        postRequest(customBusApiService.deliveryRegion(DeliveryLineTimesRequest("")))
    }
}
