/*
 * Queries an order's check status by passing the NfcOrderUuidRequest to
 * nfcAPiService.getNfcCheckOrderStatus through the inherited postRequest. The result is typed
 * ResultBean<Any>, so no specific payload type is declared.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * 信息提交完成控制是否显示转账信息，是否需要开具电子发票按钮
 */
class NfcCheckOrderStatusPresenter : ObserverPresenter<ResultBean<Any>>() {

    fun getNfcCheckOrderStatus(params: NfcOrderUuidRequest) {
        postRequest(nfcAPiService.getNfcCheckOrderStatus(params))
    }
}
