/*
 * Queries a list of LostAndFound entries from the custom bus API using a LostAndFoundRequest and
 * hands the result to the attached LostAndFoundCallback. lostAndFound only delegates to the
 * private getLostAndFound, which submits the call through NetExecute. Its callback reports start,
 * finish and error through the shared BaseCallback hooks with this presenter as the source, and
 * success through lostAndFoundSuccess.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.LostAndFound
import com.vellarex.customize.bus.http.bean.LostAndFoundRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class LostAndFoundPresenter : BasePresenter<LostAndFoundPresenter.LostAndFoundCallback>() {

    private val netExecute = NetExecute()

    fun lostAndFound(bean: LostAndFoundRequest) {
        getLostAndFound(bean)
    }

    private fun getLostAndFound(bean: LostAndFoundRequest) {
        netExecute.execute(getCustomBusApiService().getLostAndFound(bean), object : NetExecute.Callback<ResultBean<ArrayList<LostAndFound>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@LostAndFoundPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@LostAndFoundPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@LostAndFoundPresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<LostAndFound>>) {
                // The list arrives inside the ResultBean as given, so an empty list still counts
                // as a success here.
                instance?.lostAndFoundSuccess(data)
            }
        })
    }

    interface LostAndFoundCallback : BaseCallback {
        fun lostAndFoundSuccess(data: ResultBean<ArrayList<LostAndFound>>)
    }
}
