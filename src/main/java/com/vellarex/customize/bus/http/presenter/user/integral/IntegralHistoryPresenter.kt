/*
 * Fetches the points history for the given IntegralHistoryRequest and passes the list to the
 * callback held in instance. NetExecute runs the call. Its start, finish and error events map to
 * the BaseCallback methods, and success maps to getIntegralHistorySuccess with a ResultBean
 * wrapping an ArrayList of IntegralHistoryResponse.
 */
package com.vellarex.customize.bus.http.presenter.user.integral

import com.vellarex.customize.bus.http.bean.IntegralHistoryRequest
import com.vellarex.customize.bus.http.bean.IntegralHistoryResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 积分历史记录
 */
class IntegralHistoryPresenter : BasePresenter<IntegralHistoryPresenter.IntegralHistoryCallback>() {

    interface IntegralHistoryCallback : BaseCallback {
        fun getIntegralHistorySuccess(data: ResultBean<ArrayList<IntegralHistoryResponse>>)
    }

    private val netExecute = NetExecute()

    /**
     * bean is sent unchanged. Whatever filtering or paging the request carries is set by the
     * caller, not by this presenter.
     */
    fun getIntegralHistory(bean: IntegralHistoryRequest) {
        netExecute.execute(
            getUserApiService().getIntegralHistory(bean),
            object :
                NetExecute.Callback<ResultBean<ArrayList<IntegralHistoryResponse>>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@IntegralHistoryPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@IntegralHistoryPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@IntegralHistoryPresenter, e)
                }

                // An empty list still arrives here as success, because the ResultBean is forwarded
                // without inspection.
                override fun onSuccess(data: ResultBean<ArrayList<IntegralHistoryResponse>>) {
                    instance?.getIntegralHistorySuccess(data)
                }
            }
        )
    }
}
