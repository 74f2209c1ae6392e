/*
 * Looks up information for a scanned universal code and keeps a cursor for handing out still-valid
 * QR codes from a list. get sends the code string to the bus card service and hands the response's
 * Date header to TimeConfig.computerTime, then passes the body to universalCodeInfo.
 * getQrCodeFromTime and resetQrIndex repeat the cursor logic of QrCodePresenter. This qrIndex
 * belongs to this presenter alone, so the two cursors move independently.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.QrCodeResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UniversalCodeInfo
import com.vellarex.customize.bus.http.bean.UniversalCodeInfoRequest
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

class UniversalCodeInfoPresenter : BasePresenter<UniversalCodeInfoPresenter.UniversalCodeInfoCallback>() {

    private val netExecuteHelper by lazy { NetExecute() }
    /**
     * Next list position to search from; it only grows until resetQrIndex returns it to 0.
     */
    private var qrIndex = 0

    interface UniversalCodeInfoCallback : BaseCallback {
        fun universalCodeInfo(data: ResultBean<UniversalCodeInfo>)
    }

    fun get(qrCode: String) {
        netExecuteHelper.executeResponse(getBusCardService().getUniversalCodeInfo(UniversalCodeInfoRequest(qrCode)),
                object : NetExecute.ResponseCallback<ResultBean<UniversalCodeInfo>> {
                    override fun onStart() {
                        instance?.onRequestBegin(this@UniversalCodeInfoPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@UniversalCodeInfoPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@UniversalCodeInfoPresenter, e)
                    }

                    override fun onResponseSuccess(call: Call<ResultBean<UniversalCodeInfo>>,
                                                   response: Response<ResultBean<UniversalCodeInfo>>) {
                        // headers().get returns null when the Date header is absent, and that null
                        // is what computerTime receives.
                        TimeConfig.computerTime(response.headers().get("Date"))
                        instance?.universalCodeInfo(response.body()!!)
                    }
                })

    }

    /**
     * 重置二维码下标
     */
    fun resetQrIndex() {
        qrIndex = 0
        LogUtil.i("二维码下标被重置")
    }

    /**
     * 从二维码列表中获取可用的二维码
     */
    fun getQrCodeFromTime(qrCodeList: ArrayList<QrCodeResponse>): QrCodeResponse? {
        // An empty list, or one already fully handed out, returns null at once. A list shorter
        // than a previous one also lands here unless resetQrIndex was called.
        if (qrIndex >= qrCodeList.size) {
            LogUtil.i("没有库存二维码，需要从服务器进行获取")
            return null
        }
        for (index in qrIndex until qrCodeList.size) {
            val model = qrCodeList[index]
            val timeFromString = getTimeFromString(model.invalidTime)
            // The first entry whose invalid time is strictly after server time wins. Earlier
            // expired entries are skipped for good because qrIndex jumps past the winner.
            if (TimeConfig.getTimeFromServer() < timeFromString) {
                qrIndex = index + 1
                return model
            }
        }
        return null
    }
}
