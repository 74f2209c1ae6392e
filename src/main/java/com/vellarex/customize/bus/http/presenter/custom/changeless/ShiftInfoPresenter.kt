/*
 * Fetches the shift times for a ShiftsRequest and reports start, finish, failure and the List of
 * ShiftsTime result to the ShiftInfoCallback attached as instance.
 */
package com.vellarex.customize.bus.http.presenter.custom.changeless

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftsRequest
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class ShiftInfoPresenter : BasePresenter<ShiftInfoPresenter.ShiftInfoCallback>() {

    /**
     * Unlike the other NetExecute presenters, NetExecute here is created lazily on the first
     * getShiftInfo call and then reused; Kotlin's default lazy is synchronized.
     */
    private val netExecuteHelper: NetExecute by lazy { NetExecute() }

    fun getShiftInfo(bean: ShiftsRequest) {
        netExecuteHelper.execute(
            customBusApiService.changelessShifts(bean),
            object : NetExecute.Callback<ResultBean<List<ShiftsTime>>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@ShiftInfoPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@ShiftInfoPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@ShiftInfoPresenter, e)
                }

                override fun onSuccess(data: ResultBean<List<ShiftsTime>>) {
                    // Success is the only event routed to ShiftInfoCallback's own method; the rest
                    // use BaseCallback's.
                    instance?.onShiftInfoSuccess(data)
                }
            })
    }

    /**
     * The presenter's callback type; instance must be one for onShiftInfoSuccess to be called.
     */
    interface ShiftInfoCallback : BaseCallback {
        fun onShiftInfoSuccess(data: ResultBean<List<ShiftsTime>>)
    }
}
