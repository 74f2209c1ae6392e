/*
 * Sends a MessageMsmBean to the user API's messageNumber endpoint and passes the returned
 * MessageMsm, wrapped in a ResultBean, to the attached MessageNumCallback. The public messageNum
 * only delegates to the private getMessageNum. That method submits the call through NetExecute
 * with a callback that routes start, finish and error to the shared BaseCallback hooks and success
 * to messageNumSuccess.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.MessageMsm
import com.vellarex.customize.bus.http.bean.MessageMsmBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class MessageNumberPresenter : BasePresenter<MessageNumberPresenter.MessageNumCallback>() {

    private val netExecute = NetExecute()

    fun messageNum(bean: MessageMsmBean) {
        getMessageNum(bean)
    }

    private fun getMessageNum(bean: MessageMsmBean) {
        netExecute.execute(getUserApiService().messageNumber(bean), object : NetExecute.Callback<ResultBean<MessageMsm>>() {
            override fun onStart() {
                // Every hook uses a safe call on instance, so events that arrive while no callback
                // is attached are dropped.
                instance?.onRequestBegin(this@MessageNumberPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@MessageNumberPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@MessageNumberPresenter, e)
            }

            override fun onSuccess(data: ResultBean<MessageMsm>) {
                instance?.messageNumSuccess(data)
            }
        })
    }

    interface MessageNumCallback : BaseCallback {
        fun messageNumSuccess(data: ResultBean<MessageMsm>)
    }
}
