/*
 * Sends a balance query by passing busCardService.balanceQuery for the request to postRequest,
 * inherited from ObserverPresenter and typed to a ResultBean of String.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BalanceQueryRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.busCardService

class BalanceQueryPresenter: ObserverPresenter<ResultBean<String>>() {
    fun get(balanceQueryRequest: BalanceQueryRequest) {
        postRequest(busCardService.balanceQuery(balanceQueryRequest))
    }
}
