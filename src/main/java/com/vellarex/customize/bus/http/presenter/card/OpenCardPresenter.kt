/*
 * Places the default order that opens a bus card, with no arguments. The order is posted through
 * ObserverPresenter, and the result is typed ResultBean<BusCardInfoResponse>.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusCardInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService

/**
 * 默认下单开通公交卡
 */
class OpenCardPresenter<T> : ObserverPresenter<ResultBean<BusCardInfoResponse>>() {

    /**
     * 下单开通公交卡
     */
    fun get() {
        // Each call to get sends a new open-card order; nothing here stops duplicate orders.
        val call = getBusCardService().openCard()
        postRequest(call)
    }
}
