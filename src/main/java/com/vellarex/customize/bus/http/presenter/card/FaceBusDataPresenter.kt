/*
 * Queries face-scan ride bills for one account in a time range, one page at a time. The result is
 * typed ResultBean<ArrayList<FaceBusData>>.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.FaceBusData
import com.vellarex.customize.bus.http.bean.FaceBusDataRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService

/**
 * 释义：刷脸乘车账单查询
 */
class FaceBusDataPresenter : ObserverPresenter<ResultBean<ArrayList<FaceBusData>>>() {
    /**
     * All five values are strings and are passed positionally to FaceBusDataRequest, so callers
     * must supply the formatting and number text that the request expects.
     */
    fun get(accountId:String, beginTime:String, endTime:String, page:String, rows:String) {
        val call = getBusCardService().faceBusData(FaceBusDataRequest(accountId, beginTime, endTime, page, rows))
        postRequest(call)
    }
}
