/*
 * Places a shop order from passenger and product lists. It has no callback interface, unlike the
 * BasePresenter classes. It builds the request and passes the service call to postRequest from
 * ObserverPresenter, whose type argument fixes the result as ResultBean<CommodityOrder>.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.CommodityOrder
import com.vellarex.customize.bus.http.bean.CommodityOrderRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService
import java.util.ArrayList

// 商城, 下单

class CommodityOrderPresenter : ObserverPresenter<ResultBean<CommodityOrder>>() {

    /**
     * additionalInfo and remark are always sent as empty strings, and the two lists go into the
     * request as given.
     */
    fun get(contact: ArrayList<CommodityOrderRequest.Passenger>, productList: ArrayList<CommodityOrderRequest.Product>) {
        postRequest(customBusApiService.commodityOrder(
                CommodityOrderRequest(
                        additionalInfo = "",
                        passengerList = contact,
                        productList = productList,
                        remark = ""
                )
        ))
    }
}
