/*
 * Submits an NFC card order. requestCardNfcOrder forwards the NfcOrderRequest to
 * nfcAPiService.nfcCardOrder and hands the call to the inherited postRequest, with results typed
 * ResultBean<NfcOrderResponse>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcOrderRequest
import com.vellarex.customize.bus.http.bean.NfcOrderResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcOrderPresenter : ObserverPresenter<ResultBean<NfcOrderResponse>>() {

    fun requestCardNfcOrder(params: NfcOrderRequest) {
        postRequest(nfcAPiService.nfcCardOrder(params))
    }
}
