/*
 * Runs an annual check. The BaoJiNFCReadRequest goes unchanged to nfcAPiService.annualCheck, and
 * the call is handed to the inherited postRequest. It uses the same request and response types as
 * the annual recharge presenter.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcCardAnnualCheckPresenter : ObserverPresenter<ResultBean<BaoJiNFCReadResponse>>() {

    fun annualCheck(params: BaoJiNFCReadRequest) {
        postRequest(nfcAPiService.annualCheck(params))
    }
}
