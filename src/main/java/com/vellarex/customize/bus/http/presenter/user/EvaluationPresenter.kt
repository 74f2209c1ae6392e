/*
 * Posts an EvaluationRequest to the custom bus API's evaluation endpoint and reports progress and
 * the string result to the attached EvaluationCallback. The public evaluation method only forwards
 * to the private getEvaluation. That method hands the call to NetExecute with a callback that maps
 * start, finish and error to the shared BaseCallback hooks and success to evaluationSuccess.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.EvaluationRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class EvaluationPresenter : BasePresenter<EvaluationPresenter.EvaluationCallback>() {

    private val netExecute = NetExecute()

    fun evaluation(bean: EvaluationRequest) {
        getEvaluation(bean)
    }

    private fun getEvaluation(bean: EvaluationRequest) {
        netExecute.execute(getCustomBusApiService().evaluation(bean), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@EvaluationPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@EvaluationPresenter)
            }

            override fun onError(e: String) {
                // Only the error text reaches the callback, and the presenter itself keeps no
                // failure state.
                instance?.onFail(this@EvaluationPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                instance?.evaluationSuccess(data)
            }
        })
    }

    interface EvaluationCallback : BaseCallback {
        fun evaluationSuccess(data: ResultBean<String>)
    }
}
