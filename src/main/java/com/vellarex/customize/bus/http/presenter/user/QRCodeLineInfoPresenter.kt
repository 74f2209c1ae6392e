/*
 * Looks up route information from a scanned QR code. getQRCodeLineInfo sends the request bean
 * through the user API service via NetExecute and forwards each stage to the callback held in
 * instance. Start, finish and error map onto the shared BaseCallback methods, and a successful
 * result, still wrapped in ResultBean, goes to qrCodeLineInfo. Nothing is delivered when no
 * callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.QRCodeLineInfoRequest
import com.vellarex.customize.bus.http.bean.QRCodeLineInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 二维码获取线路信息
 */
class QRCodeLineInfoPresenter : BasePresenter<QRCodeLineInfoPresenter.QRCodeLineCallback>() {
    private val netExecute: NetExecute = NetExecute()

    /**
     * 扫描二维码获取线路信息
     */
    fun getQRCodeLineInfo(bean: QRCodeLineInfoRequest) {
        netExecute.execute(getUserApiService().qrcodeLineInfo(bean), object : NetExecute.Callback<ResultBean<QRCodeLineInfoResponse>>(){
            override fun onStart() {

                instance?.onRequestBegin(this@QRCodeLineInfoPresenter)
            }

            override fun onFinish() {

                instance?.onRequestFinish(this@QRCodeLineInfoPresenter)
            }

            override fun onError(e: String) {

                instance?.onFail(this@QRCodeLineInfoPresenter, e)
            }

            override fun onSuccess(data: ResultBean<QRCodeLineInfoResponse>) {

                // The ResultBean is passed on as received, with no unwrapping or checks here.
                instance?.qrCodeLineInfo(data)
            }

        })
    }

    //定义回调接口
    interface QRCodeLineCallback : BaseCallback {

        /**
         * 二维码信息
         */
        fun qrCodeLineInfo(data: ResultBean<QRCodeLineInfoResponse>)

    }

}
