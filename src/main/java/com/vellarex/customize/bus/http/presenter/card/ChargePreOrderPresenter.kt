/*
 * Asks the server to create an order before a card is recharged. The call goes through
 * ObserverPresenter.postRequest, and the class's type argument fixes the result as
 * ResultBean<ChargePreOrder>.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.ChargePreOrder
import com.vellarex.customize.bus.http.bean.ChargePreOrderRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService

/**
 * @Description 卡充值前申请订单
 */
class ChargePreOrderPresenter : ObserverPresenter<ResultBean<ChargePreOrder>>() {

    /**
     * 卡充值前申请订单
     * @param chargePreOrderRequest Request
     */
    fun get(chargePreOrderRequest: ChargePreOrderRequest) {
        val call =
            getBusCardService().chargePreOrder(chargePreOrderRequest)
        // No listener is wired here, so delivery of the result depends on how observers were
        // registered on this presenter.
        postRequest(call)
    }
}
