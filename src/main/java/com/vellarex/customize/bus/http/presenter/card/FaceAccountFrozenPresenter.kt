/*
 * Freezes the user's face-payment account by sending its password, wrapped in a
 * FaceAccountFrozenRequest, through ObserverPresenter.postRequest. The server reply is typed as
 * ResultBean<String>.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.FaceAccountFrozenRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService

/**
 * 释义：冻结刷脸账户
 */
class FaceAccountFrozenPresenter : ObserverPresenter<ResultBean<String>>() {
    /**
     * 冻结刷脸账户
     * @param password 刷脸账户密码
     */
    fun faceAccountFrozen(password: String) {
        // The password is sent exactly as passed in, with no trimming or empty-string check.
        val request = getBusCardService().faceAccountFrozen(FaceAccountFrozenRequest(password))
        this.postRequest(request)
    }
}
