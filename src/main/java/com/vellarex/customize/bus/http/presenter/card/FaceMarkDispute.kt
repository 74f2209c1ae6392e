/*
 * Marks a face-scan ride bill as disputed by posting a FaceMarkDisputeRequest built from a reason
 * and an order number. The reply is typed ResultBean<String>.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.FaceMarkDisputeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService

/**
 * @Description 刷脸乘车账单标记纠纷
 */
class FaceMarkDispute : ObserverPresenter<ResultBean<String>>() {
    /**
     * 刷脸乘车账单标记纠纷
     * @param memo String    纠纷原因
     * @param orderNumber String   订单编号
     */
    fun request(memo: String, orderNumber: String) {
        val call =
            getBusCardService().markDispute(FaceMarkDisputeRequest(memo, orderNumber))
        postRequest(call)

    }
}
