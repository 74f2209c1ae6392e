/*
 * Fetches passenger information together with the server's clock, which is read from the HTTP Date
 * response header. It uses NetExecute's response-level callback rather than the body-only one so
 * that the headers can be read. Start, finish and error go to the shared BaseCallback methods. A
 * completed response yields either passengerInfo with the formatted time and the body, or onFail
 * when the header is missing.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.PassengerInfoRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.util.getDateFormatDefault

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Response

class PassengerInfoPresengter : BasePresenter<PassengerInfoPresengter.PassengerInfoCallback> (){

    private val netExecute: NetExecute = NetExecute()

    fun passengerInfo(bean: PassengerInfoRequest) {
        netExecute.executeResponse(getUserApiService().passengerInfo(bean), object :
            NetExecute.ResponseCallback<ResultBean<String>> {
            override fun onResponseSuccess(
                call: Call<ResultBean<String>>,
                response: Response<ResultBean<String>>
            ) {
                // 以响应头中的服务器时间为准
                if (response.headers().get("Date").isNullOrEmpty()) {
                    // A missing or empty Date header is reported as a failure even though the HTTP
                    // call completed, so the body is not delivered.
                    instance?.onFail(this@PassengerInfoPresengter, "请求失败")
                } else {
                    // The English locale and this pattern match the HTTP Date header, whose day
                    // and month names are English abbreviations and which ends in a zone such as
                    // GMT.
                    val simpleDateFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH)
                    // This changes the default time zone for the whole process, not just for this
                    // call. Any formatter that falls back on the default zone, here or elsewhere,
                    // then renders times in GMT+8.
                    TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"))
                    val time = simpleDateFormat.parse(response.headers().get("Date"))
                    // The parsed instant is re-rendered with the shared default format, so the
                    // callback gets a string, not a Date.
                    instance?.passengerInfo(getDateFormatDefault().format(time), response.body()!!)
                }
            }

            override fun onStart() {
                instance?.onRequestBegin(this@PassengerInfoPresengter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@PassengerInfoPresengter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@PassengerInfoPresengter, e)
            }
        })

    }

    /**
     * 乘客信息请求回调
     *
     */
    interface PassengerInfoCallback : BaseCallback {
        /**
         * 乘客信息及服务器时间
         */
        fun passengerInfo(time: String, data: ResultBean<String>)
    }
}
