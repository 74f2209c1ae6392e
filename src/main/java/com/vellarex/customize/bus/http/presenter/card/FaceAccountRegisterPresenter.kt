/*
 * Opens face-scan riding by sending a request with no parameters through
 * ObserverPresenter.postRequest. The reply arrives as ResultBean<String>.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService

/**
 * 开通刷脸乘车
 */
class FaceAccountRegisterPresenter : ObserverPresenter<ResultBean<String>>() {

    /**
     * 开通刷脸乘车
     */
    fun register() {
        val request = getBusCardService().faceAccountRegister()
        this.postRequest(request)
    }
}
