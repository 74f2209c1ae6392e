/*
 * Requests an NFC card recharge. requestRechargeCard passes the BaoJiNFCReadRequest to
 * nfcAPiService.nfcRechargeCard, and postRequest runs the call. The reply is typed as
 * ResultBean<BaoJiNFCReadResponse>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * nfc充值卡片
 */
class NfcRechargeCardPresenter : ObserverPresenter<ResultBean<BaoJiNFCReadResponse>>() {
    fun requestRechargeCard(params: BaoJiNFCReadRequest) {
        postRequest(nfcAPiService.nfcRechargeCard(params))
    }
}
