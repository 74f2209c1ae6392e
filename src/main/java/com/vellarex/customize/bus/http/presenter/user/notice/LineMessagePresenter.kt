/*
 * Fetches messages for a LineMessageRequest from the custom-bus API, where every other presenter
 * here uses the user API, and relays them to the attached LineMessageCallback. The public
 * lineMessage only delegates to the private getLineMessage. That method hands the call to a
 * NetExecute and forwards start, finish and error to BaseCallback methods with this presenter as
 * source.
 */
package com.vellarex.customize.bus.http.presenter.user.notice

import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.LineMessageRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户模块 -> 获取消息
 */
class LineMessagePresenter : BasePresenter<LineMessagePresenter.LineMessageCallback>() {

    private val netExecute = NetExecute()

    /**
     * This is a thin public entry point, so changes to request handling belong in getLineMessage.
     */
    fun lineMessage(bean: LineMessageRequest) {
        getLineMessage(bean)
    }

    private fun getLineMessage(bean: LineMessageRequest) {
        netExecute.execute(getCustomBusApiService().getLineMessage(bean),
                object : NetExecute.Callback<ResultBean<List<InformationResponse>>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@LineMessagePresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@LineMessagePresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@LineMessagePresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<List<InformationResponse>>) {
                        // Only the success hook hands over the message list. A failure yields just
                        // the error string, through onFail.
                        instance?.lineMessageSuccess(data)
                    }
                })
    }

    interface LineMessageCallback : BaseCallback {
        fun lineMessageSuccess(data: ResultBean<List<InformationResponse>>)
    }
}
