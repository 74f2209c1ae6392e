/*
 * Checks an order's payment status. requestCardNfcOrder sends the NfcOrderUuidRequest to
 * nfcAPiService.nfcOrderPayStatus. NfcOrderPresenter has a method with the same name, but that one
 * calls nfcCardOrder instead.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcOrderPayStatusResponse
import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcOrderPayStatusPresenter : ObserverPresenter<ResultBean<NfcOrderPayStatusResponse>>() {

    fun requestCardNfcOrder(params: NfcOrderUuidRequest) {
        postRequest(nfcAPiService.nfcOrderPayStatus(params))
    }
}
