/*
 * Sends a RequestPhotoMatch to nfcAPiService.photoMatch through the inherited postRequest. The
 * result type is ResultBean<Any>, so no specific payload type is declared.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.RequestPhotoMatch
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcPhotoMatchPresenter : ObserverPresenter<ResultBean<Any>>() {

    fun photoMatch(params: RequestPhotoMatch) {
        postRequest(nfcAPiService.photoMatch(params))
    }
}
