/*
 * Unfreezes the face-payment account with a request that takes no arguments and no password. It
 * posts the call through ObserverPresenter and gets a ResultBean<String> back.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService

/**
 * 释义：解冻刷脸账户
 */
class FaceAccountThawPresenter : ObserverPresenter<ResultBean<String>>() {
    /**
     * 解冻刷脸账户
     */
    fun faceAccountThaw() {
        val request = getBusCardService().faceAccountThaw()
        this.postRequest(request)
    }
}
