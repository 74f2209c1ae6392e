/*
 * Asks for the recharge count of the order named in the NfcOrderUuidRequest, using
 * nfcAPiService.nfcGetRechargeCount. The count comes back as a String inside ResultBean, not as a
 * number.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcGetRechargeCountPresenter :ObserverPresenter<ResultBean<String>>() {

    fun getRechargeCount(params: NfcOrderUuidRequest) {
        postRequest(nfcAPiService.nfcGetRechargeCount(params))
    }
}
