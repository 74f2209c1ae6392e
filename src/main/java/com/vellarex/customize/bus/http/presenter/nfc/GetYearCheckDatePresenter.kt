/*
 * Gets the validity date of a card's annual check. getYearCheckDate passes the
 * NfcYearCheckDateRequest unchanged to nfcAPiService.getYearCheckDate and hands that call to the
 * inherited postRequest, typed ResultBean<NfcYearCheckDateBean>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcYearCheckDateBean
import com.vellarex.customize.bus.http.bean.NfcYearCheckDateRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * 获取充值年审有效期
 */
class GetYearCheckDatePresenter : ObserverPresenter<ResultBean<NfcYearCheckDateBean>>() {

    fun getYearCheckDate(params: NfcYearCheckDateRequest) {
        postRequest(nfcAPiService.getYearCheckDate(params))
    }
}
