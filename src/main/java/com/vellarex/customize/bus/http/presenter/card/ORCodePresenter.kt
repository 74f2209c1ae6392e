/*
 * Requests a dynamic QR code and pairs it with the server's time, taken from the HTTP Date
 * response header. It uses executeResponse rather than execute, so the full Retrofit Response is
 * available and its headers can be read. A missing header is reported through onFail. Otherwise
 * the header is parsed and reformatted, and both the time and the body go to oRCode.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.QRCodeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.util.getDateFormatDefault
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Response

/**
 * 动态二维码
 *
 */
class ORCodePresenter : BasePresenter<ORCodePresenter.ORCodeCallback>() {
    private val netExecute = NetExecute()


    /**
     * 获取动态二维码
     */
    fun getORCode(bean: QRCodeRequest) {
        val  call = getCustomBusApiService().getORCode(bean)
        netExecute.executeResponse(call, object : NetExecute.ResponseCallback<ResultBean<String>> {
            override fun onStart() {
                instance?.onRequestBegin(this@ORCodePresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@ORCodePresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@ORCodePresenter, e)
            }

            override fun onResponseSuccess(call: Call<ResultBean<String>>, response: Response<ResultBean<String>>) {
                //从响应头 Date 获取服务器时间
                val sDate = response.headers()["Date"]
                // A null or empty Date header ends the request as a failure with a fixed message,
                // and oRCode is not called.
                if (sDate.isNullOrEmpty()) {
                    instance?.onFail(this@ORCodePresenter, "请求失败")
                    return
                }
                //GMT格式转换
                val dateFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH)
                val timeZone = TimeZone.getTimeZone("GMT+8")
                // TimeZone.setDefault changes the default zone for the whole JVM, so date code
                // elsewhere in the process also uses GMT+8 from this point on.
                TimeZone.setDefault(timeZone)
                // The header is read again rather than reusing sDate, but both hold the same
                // value. Text that does not match the pattern makes parse throw ParseException,
                // which is not caught here.
                val date = dateFormat.parse(response.headers()["Date"])


                // A header time of 08:00:00 GMT comes out as 16:00:00 if the formatter uses the
                // new default zone. A null body makes the !! throw.
                instance?.oRCode(getDateFormatDefault().format(date), response.body()!!)
            }
        })
    }

    /**
     *动态二维码回调
     */
    interface ORCodeCallback : BaseCallback {
        //成功
        fun oRCode(time: String, data: ResultBean<String>)
    }


}
