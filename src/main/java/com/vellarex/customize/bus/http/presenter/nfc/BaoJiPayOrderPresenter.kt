/*
 * Pays an NFC order: payOrder forwards the NfcBJPayRequest unchanged to nfcAPiService.nfcPay and
 * passes the returned call to the inherited postRequest, whose results are typed
 * ResultBean<NfcBJPayResponse>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcBJPayRequest
import com.vellarex.customize.bus.http.bean.NfcBJPayResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class BaoJiPayOrderPresenter : ObserverPresenter<ResultBean<NfcBJPayResponse>>() {

    fun payOrder(params: NfcBJPayRequest) {
        postRequest(nfcAPiService.nfcPay(params))
    }
}
