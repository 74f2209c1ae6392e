/*
 * Sends a ChangelessOrderByRequest through changelessOrderby and relays the NetExecute events to
 * the attached ChangelessOrderByCallback: begin, finish and failure use the BaseCallback methods
 * with this presenter passed as source, and success calls changelessOrderBySuccess.
 */
package com.vellarex.customize.bus.http.presenter.custom.changeless

import com.vellarex.customize.bus.http.bean.ChangelessOrderByRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class ChangelessOrderByPresenter :
    BasePresenter<ChangelessOrderByPresenter.ChangelessOrderByCallback>() {
    /**
     * Created once per presenter and reused by each changelessOrderBy call.
     */
    private val netExecute = NetExecute()
    fun changelessOrderBy(bean: ChangelessOrderByRequest) {
        netExecute.execute(
            customBusApiService.changelessOrderby(bean),
            object : NetExecute.Callback<ResultBean<OrderByResponse>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@ChangelessOrderByPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@ChangelessOrderByPresenter)
                }

                override fun onError(e: String) {
                    // Only the error text reaches onFail; passing the presenter lets a callback
                    // shared by several presenters tell which one failed.
                    instance?.onFail(this@ChangelessOrderByPresenter, e)
                }

                override fun onSuccess(data: ResultBean<OrderByResponse>) {
                    instance?.changelessOrderBySuccess(data)
                }
            })
    }


    /**
     * A host implements this along with BaseCallback to receive the OrderByResponse result.
     */
    interface ChangelessOrderByCallback : BaseCallback {
        fun changelessOrderBySuccess(data: ResultBean<OrderByResponse>)
    }
}
