/*
 * Uploads a photo described by a RequestUploadPhonto bean. uploadPhoto forwards it to
 * nfcAPiService.uploadPhoto, and postRequest runs the call, delivering a ResultBean<Any>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.RequestUploadPhonto
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * nfc上传图片
 */
class NfcUploadPhontoPresenter : ObserverPresenter<ResultBean<Any>>() {

    fun uploadPhoto(params: RequestUploadPhonto) {
        postRequest(nfcAPiService.uploadPhoto(params))
    }

}
