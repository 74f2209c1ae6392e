/*
 * Starts an annual recharge. The BaoJiNFCReadRequest goes unchanged to
 * nfcAPiService.annualRecharge, and the returned call is passed to the inherited postRequest,
 * whose results are typed ResultBean<BaoJiNFCReadResponse>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcAnnualRechargePresenter : ObserverPresenter<ResultBean<BaoJiNFCReadResponse>>() {

    fun annualRecharge(params: BaoJiNFCReadRequest) {
        postRequest(nfcAPiService.annualRecharge(params))
    }
}
