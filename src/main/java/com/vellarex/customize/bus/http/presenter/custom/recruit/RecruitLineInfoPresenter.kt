/*
 * Fetches recruit line info for a RecruitLineRequest and relays the request's start, finish, error
 * and success events to the attached RecruitLineInfoCallback. The success payload is a ResultBean
 * holding an ArrayList of RecruitLineInfoResponse. Every relay is a null-safe call on instance, so
 * when no callback is attached each event is dropped.
 */
package com.vellarex.customize.bus.http.presenter.custom.recruit

import com.vellarex.customize.bus.http.bean.RecruitLineInfoResponse
import com.vellarex.customize.bus.http.bean.RecruitLineRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class RecruitLineInfoPresenter :
    BasePresenter<RecruitLineInfoPresenter.RecruitLineInfoCallback>() {
    interface RecruitLineInfoCallback : BaseCallback {
        fun onRecruitLineSuccess(data: ResultBean<ArrayList<RecruitLineInfoResponse>>)
    }

    /**
     * Built on the first getRecuritLineInfo call and reused afterwards, so every request from this
     * presenter goes through the same NetExecute.
     */
    private val netExecuteHelper: NetExecute by lazy {
        NetExecute()
    }

    fun getRecuritLineInfo(request: RecruitLineRequest) {
        netExecuteHelper.execute(customBusApiService.recruitLineInfo(request),
            object : NetExecute.Callback<ResultBean<ArrayList<RecruitLineInfoResponse>>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@RecruitLineInfoPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@RecruitLineInfoPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@RecruitLineInfoPresenter, e)
                }

                override fun onSuccess(data: ResultBean<ArrayList<RecruitLineInfoResponse>>) {
                    instance?.onRecruitLineSuccess(data)
                }

            })
    }
}
