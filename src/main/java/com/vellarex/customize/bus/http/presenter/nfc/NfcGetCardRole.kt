/*
 * Gets a card's functions. getCardRole forwards the NfcGetCardRoleRequest to
 * nfcAPiService.nfcGetCardRole and hands the call to the inherited postRequest, with results typed
 * ResultBean<NfcGetCardRoleResponse>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcGetCardRoleRequest
import com.vellarex.customize.bus.http.bean.NfcGetCardRoleResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 *
 * @Description:获取卡功能
 */
class NfcGetCardRole : ObserverPresenter<ResultBean<NfcGetCardRoleResponse>>() {

    fun getCardRole(params: NfcGetCardRoleRequest) {
        postRequest(nfcAPiService.nfcGetCardRole(params))
    }
}
