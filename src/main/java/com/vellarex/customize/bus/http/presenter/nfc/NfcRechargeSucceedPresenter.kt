/*
 * Reports a completed recharge to the server. The NfcOrderStatusReq goes to
 * nfcAPiService.nfcRechargeSucceed, and postRequest handles the call. The untyped ResultBean<Any>
 * reply is left for the receiver to interpret.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcOrderStatusReq
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * nfc请求充值成功接口
 */
class NfcRechargeSucceedPresenter : ObserverPresenter<ResultBean<Any>>() {

    fun postServerRechargeSucceed(params: NfcOrderStatusReq) {
        postRequest(nfcAPiService.nfcRechargeSucceed(params))
    }
}
