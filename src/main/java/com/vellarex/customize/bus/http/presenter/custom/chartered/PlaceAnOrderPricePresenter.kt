/*
 * Requests an order price from carTypeNumber, carType, passenger count, a station list and
 * departure time.
 */
package com.vellarex.customize.bus.http.presenter.custom.chartered

import com.vellarex.customize.bus.http.bean.PlaceAnOrderPrice
import com.vellarex.customize.bus.http.bean.PlaceAnOrderPriceRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class PlaceAnOrderPricePresenter: ObserverPresenter<ResultBean<PlaceAnOrderPrice>>() {

    fun get(carTypeNumber: String, carType: String, passengerNum: String, stationList: ArrayList<PlaceAnOrderPriceRequest.StationArray>, departureTime: String) {
        // carType goes before carTypeNumber in the request, the reverse of the parameter order,
        // and the third, fourth and seventh fields are fixed constants.
        postRequest(customBusApiService.getPlaceAnOrderPrice(PlaceAnOrderPriceRequest(carType, carTypeNumber, "0", "", departureTime, passengerNum, "", stationList)))
    }

}
