/*
 * Submits a face image name to open face-scan riding. The server returns a user id inside
 * ResultBean<String> for later face recognition.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.OpenFaceRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService

/**
 * 释义：开通刷脸乘车，提交人脸图片获取userid，用于后续人脸识别
 */
class OpenFacePresenter : ObserverPresenter<ResultBean<String>>() {
    /**
     * 开通刷脸乘车，提交人脸图片获取userid，用于后续人脸识别
     * @param imageName String    图片名称
     */
    fun get(imageName: String) {


        // Only the image name is sent, so the image itself must already be stored where the server
        // can find it under that name.
        val call = getBusCardService().openFace(OpenFaceRequest(imageName))
        postRequest(call)
    }
}
