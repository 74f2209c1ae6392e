/*
 * Fetches the user information held for a card. getCardUserInfo passes the
 * NfcgetCardUserInfoRequest as is to nfcAPiService.getCardUserInfo and hands the call to the
 * inherited postRequest, typed ResultBean<NfcgetCardUserInfoResponse>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcgetCardUserInfoRequest
import com.vellarex.customize.bus.http.bean.NfcgetCardUserInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * 获取卡内用户信息
 *
 */
class NfcCardUserInfoPresenter : ObserverPresenter<ResultBean<NfcgetCardUserInfoResponse>>() {

    fun getCardUserInfo(params: NfcgetCardUserInfoRequest) {
        postRequest(nfcAPiService.getCardUserInfo(params))
    }

}
