/*
 * Uploads the card-write outcome held in an NfcSyncWriteRequest. setNfcCheckOrderStatus stores
 * nothing locally; it only forwards the bean to the matching service call through postRequest.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcSyncWriteRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * nfc上传卡片状态 ：写卡失败 或者 写卡成功
 */
class NfcSyncWritePresenter : ObserverPresenter<ResultBean<Any>>() {

    fun setNfcCheckOrderStatus(params: NfcSyncWriteRequest) {
        postRequest(nfcAPiService.setNfcCheckOrderStatus(params))
    }
}
