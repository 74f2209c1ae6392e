/*
 * Issues the NFC order-status query: the NfcOrderUuidRequest goes to nfcAPiService, and the
 * resulting call is handed to the inherited postRequest, which delivers an untyped
 * ResultBean<Any>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * nfc轮询接口请求
 */
class NfcQueryOrderStatusPresenter : ObserverPresenter<ResultBean<Any>>() {

    fun queryOrderStatus(params: NfcOrderUuidRequest) {
        postRequest(nfcAPiService.nfcQueryOrderStatus(params))
    }
}
