/*
 * Fetches QR code data for a card from the server and hands out locally held codes that are still
 * valid. getQrCode requests fresh data and passes the response's Date header to TimeConfig before
 * delivering the body. getQrCodeFromTime then walks a caller-supplied list against
 * TimeConfig.getTimeFromServer(). qrIndex is shared between calls and only moves forward until
 * resetQrIndex sets it back to 0, so the caller needs to reset it whenever it starts on a new
 * list.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.VellarexQrCodeRequest
import com.vellarex.customize.bus.http.bean.QrCodeInfoResponse
import com.vellarex.customize.bus.http.bean.QrCodeResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getBusCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.TimeConfig
import com.vellarex.ibd.base.model.util.getTimeFromString

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

/**
 * 二维码控制类
 */
class QrCodePresenter : BasePresenter<QrCodePresenter.QrCodeCallback>() {

    private val netExecuteHelper by lazy { NetExecute() }
    /**
     * Position in the list where the next search starts; each returned code moves it to one past
     * that code.
     */
    private var qrIndex = 0

    interface QrCodeCallback : BaseCallback {
        fun onQrCodeSuccess(data: ResultBean<QrCodeInfoResponse>)
    }

    /**
     * 重置二维码下标
     */
    fun resetQrIndex() {
        qrIndex = 0
        LogUtil.i("二维码下标被重置")
    }

    /**
     * 刷新二维码
     */
    fun getQrCode(cardUuid: String) {
        netExecuteHelper.executeResponse(getBusCardService().busIcQrCode(VellarexQrCodeRequest(cardUuid)),
                object : NetExecute.ResponseCallback<ResultBean<QrCodeInfoResponse>> {
                    override fun onStart() {
                        instance?.onRequestBegin(this@QrCodePresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@QrCodePresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@QrCodePresenter, e)
                    }

                    override fun onResponseSuccess(call: Call<ResultBean<QrCodeInfoResponse>>,
                                                   response: Response<ResultBean<QrCodeInfoResponse>>) {
                        LogUtil.i("从服务器请求刷新了一次二维码")
                        TimeConfig.computerTime(response.headers().get("Date"))
                        // body()!! throws when the response carries no body.
                        instance?.onQrCodeSuccess(response.body()!!)
                    }
                })
    }

    /**
     * 从二维码列表中获取可用的二维码
     */
    fun getQrCodeFromTime(qrCodeList: ArrayList<QrCodeResponse>): QrCodeResponse? {
        if (qrIndex >= qrCodeList.size) {
            LogUtil.i("没有库存二维码，需要从服务器进行获取")
            return null
        }
        // Expired entries are passed over without moving qrIndex, so a failed search leaves it
        // where it was. Example: with qrIndex 0, entry 0 expired and entry 1 valid, entry 1 is
        // returned and qrIndex becomes 2.
        for (index in qrIndex until qrCodeList.size) {
            val model = qrCodeList[index]
            val timeFromString = getTimeFromString(model.invalidTime)
            // Strict comparison: a code whose invalid time equals the server time counts as not
            // usable.
            if (TimeConfig.getTimeFromServer() < timeFromString) {
                qrIndex = index + 1
                return model
            }
        }
        return null
    }
}
