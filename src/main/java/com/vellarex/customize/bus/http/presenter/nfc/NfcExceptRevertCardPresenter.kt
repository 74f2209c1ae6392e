/*
 * Sends a BaoJiNFCReadRequest to nfcAPiService.nfcExceptRevertCard and passes the call to the
 * inherited postRequest. It reuses the request and response types of the card read presenter, so
 * results are typed ResultBean<BaoJiNFCReadResponse>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcExceptRevertCardPresenter : ObserverPresenter<ResultBean<BaoJiNFCReadResponse>>() {

    fun requestExceptRevertCard(params: BaoJiNFCReadRequest) {
        postRequest(nfcAPiService.nfcExceptRevertCard(params))
    }
}
