/*
 * Fetches Xi'an bus card QR code info from the server through NetExecute, forwards the request's
 * start, finish, error and success to the attached callback, and separately hands out codes from a
 * caller-supplied list one at a time. A successful fetch also passes the response Date header to
 * TimeConfig, whose server time getQrCodeFromTime compares against each code's invalid time. The
 * qrIndex cursor persists across calls, so resetQrIndex should be called whenever a fresh list is
 * supplied, or entries of the new list are skipped by the old count.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.CardUuidRequest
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
import retrofit2.Call
import retrofit2.Response

/**
 * 西安二维码获取
 */

class XiAnQrCodePresenter : BasePresenter<XiAnQrCodePresenter.QrCodeCallback>() {

    interface QrCodeCallback: BaseCallback {
        fun onQrCodeSuccess(data: ResultBean<QrCodeInfoResponse>)
    }

    /**
     * 获取二维码的下标
     */
    private var qrIndex = 0

    /**
     * Created on first use and then reused by every getQrCode call.
     */
    private val netExecuteHelper by lazy { NetExecute() }

    /**
     * Puts the cursor back to the head so the next getQrCodeFromTime scan starts at index 0.
     */
    fun resetQrIndex() {
        qrIndex = 0
        LogUtil.i("二维码下标被重置")
    }

    /**
     * Every callback goes through instance, so a presenter with no attached callback still sends
     * the request but drops its results.
     */
    fun getQrCode() {
        netExecuteHelper.executeResponse(getBusCardService().xiAnBusIcQrCode(CardUuidRequest("")), object : NetExecute
        .ResponseCallback<ResultBean<QrCodeInfoResponse>> {
            override fun onStart() {
                instance?.onRequestBegin(this@XiAnQrCodePresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@XiAnQrCodePresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@XiAnQrCodePresenter, e)
            }

            override fun onResponseSuccess(
                call: Call<ResultBean<QrCodeInfoResponse>>, response: Response<ResultBean<QrCodeInfoResponse>>
            ) {
                LogUtil.i("从服务器请求刷新了一次二维码")
                // Records the server's Date header so later expiry checks use server time rather
                // than the device clock.
                TimeConfig.computerTime(response.headers()["Date"])
                instance?.onQrCodeSuccess(response.body()!!)
            }
        })
    }

    fun getQrCodeFromTime(qrCodeList: ArrayList<QrCodeResponse>): QrCodeResponse? {
        // An index past the end means every stored code has already been handed out, so the caller
        // must fetch again.
        if (qrIndex >= qrCodeList.size) {
            //二维码库存不足
            LogUtil.i("没有库存二维码，需要从服务器进行获取")
            return null
        }
        // The scan starts at qrIndex and skips expired codes; with qrIndex 0, three codes and only
        // the first expired, the second is returned and qrIndex becomes 2.
        for (i in qrIndex until qrCodeList.size) {
            val qrCode = qrCodeList[i]
            val invalidTime = getTimeFromString(qrCode.invalidTime)
            if (TimeConfig.getTimeFromServer() < invalidTime) {
                qrIndex=i+1
                return qrCode
            }
        }
        // If all remaining codes are expired, qrIndex is left unchanged, so the same expired codes
        // are scanned again on the next call.
        return null
    }
}
