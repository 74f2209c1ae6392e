/*
 * Requests a card MD5 string from customBusApiService through NetExecute and relays start, finish,
 * error and success to the attached CardMd5CallBack. Besides its NetExecute the presenter keeps no
 * state. Each hook reads the inherited instance into a local and calls it with a safe call, so an
 * event is lost if no callback is attached at that moment.
 */
package com.vellarex.customize.bus.http.presenter.custom.home

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class CardMd5Presenter : BasePresenter<CardMd5Presenter.CardMd5CallBack>() {
    private val netExecute = NetExecute()
    /**
     *获取卡MD5
     */
    fun getCardMd5() {


        netExecute
            .execute(customBusApiService.cardMd5(), object : NetExecute.Callback<ResultBean<String>>() {
                override fun onStart() {
                    val callback = instance
                    callback?.onRequestBegin(this@CardMd5Presenter)
                }

                override fun onFinish() {
                    val callback = instance
                    callback?.onRequestFinish(this@CardMd5Presenter)
                }

                // The presenter goes along with the error text, so a receiver can tell which
                // presenter the failure came from.
                override fun onError(e: String) {
                    val callback = instance
                    callback?.onFail(this@CardMd5Presenter, e)
                }

                override fun onSuccess(data: ResultBean<String>) {
                    val callback = instance
                    callback?.cardMd5Success(data)

                }

            })
    }


    interface CardMd5CallBack : BaseCallback {
        fun cardMd5Success(data: ResultBean<String>)
    }
}
