/*
 * Loads one page of shop products for a channel and delivers them as
 * ResultBean<ArrayList<ProduceInfoResponse>> through ObserverPresenter.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.CommodityTicketRequest
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService
import java.util.ArrayList

class CommodityTicketPresenter : ObserverPresenter<ResultBean<ArrayList<ProduceInfoResponse>>>() {

    /**
     * pageIndex is a String and is passed into the request unchanged, so any numbering or
     * formatting is up to the caller.
     */
    fun get(channelCode: String, pageIndex: String) {

        postRequest(customBusApiService.commodityTicket(
                CommodityTicketRequest(
                        channelCode = channelCode,
                        pageIndex = pageIndex
                )
        ))
    }
}
