/*
 * Fetches the list of user cards from the bus card service and forwards each stage of the call to
 * the presenter's callback. getUserCards takes no arguments. The decoded list arrives wrapped in a
 * ResultBean at userCardCardSuccess, while start, finish and error go to the shared BaseCallback
 * methods.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserCardResponse
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getBusCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

import java.util.ArrayList

class UserCardPresenter : BasePresenter<UserCardPresenter.UserCardCardCallback>() {

    /**
     * Created with the presenter and reused by every getUserCards call.
     */
    private val netExecute = NetExecute()

    interface UserCardCardCallback : BaseCallback {
        fun userCardCardSuccess(data: ResultBean<ArrayList<UserCardResponse>>)
    }

    /**
     * Forwards use instance?., so they are skipped when no callback is held.
     */
    fun getUserCards() {
        netExecute.execute(getBusCardService().userCard(),
                object : NetExecute.Callback<ResultBean<ArrayList<UserCardResponse>>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@UserCardPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@UserCardPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@UserCardPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<ArrayList<UserCardResponse>>) {
                        instance?.userCardCardSuccess(data)
                    }

                })
    }
}
