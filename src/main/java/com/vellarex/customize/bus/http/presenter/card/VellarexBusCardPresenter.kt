/*
 * Loads the user's bus card list and reports it to the attached VellarexBusCardPCallback.
 * getBusCardList runs the bus card service call through NetExecute and maps its hooks onto begin,
 * finish, fail and onVellarexBusCardSuccess.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.VellarexBusCard
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getBusCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 公交卡
 *
 */
class VellarexBusCardPresenter : BasePresenter<VellarexBusCardPresenter.VellarexBusCardPCallback>() {
    /**
     * Created lazily on the first getBusCardList call and then reused, so a presenter that never
     * loads cards never creates a NetExecute.
     */
    private val netExecuteHelper by lazy { NetExecute() }

    /**
     * 公交卡列表
     */
    fun getBusCardList() {
        val call = getBusCardService().getBusCardList()
        netExecuteHelper.execute(call, object : NetExecute.Callback<ResultBean<List<VellarexBusCard>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@VellarexBusCardPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@VellarexBusCardPresenter)
            }

            override fun onError(e: String) {
                // The failure is tagged with this presenter so a shared callback can tell which
                // request failed.
                instance?.onFail(this@VellarexBusCardPresenter, e)
            }

            override fun onSuccess(data: ResultBean<List<VellarexBusCard>>) {
                // The card list is forwarded inside its ResultBean without checks, so an empty or
                // null list reaches the callback as received.
                instance?.onVellarexBusCardSuccess(data)
            }
        })
    }


    /**
     *公交卡列表回调参数
     */
    interface VellarexBusCardPCallback : BaseCallback {
        //公交卡列表成功
        fun onVellarexBusCardSuccess(data: ResultBean<List<VellarexBusCard>>)
    }


}
