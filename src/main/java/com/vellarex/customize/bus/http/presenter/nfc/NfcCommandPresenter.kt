/*
 * requestCommand sends the BaoJiNFCReadRequest to nfcAPiService.nfcReadCard and hands the call to
 * the inherited postRequest. Results arrive as ResultBean<BaoJiNFCReadResponse>, the same type the
 * annual check and recharge presenters use.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcCommandPresenter : ObserverPresenter<ResultBean<BaoJiNFCReadResponse>>() {

    fun requestCommand(params: BaoJiNFCReadRequest) {
        postRequest(nfcAPiService.nfcReadCard(params))
    }
}
