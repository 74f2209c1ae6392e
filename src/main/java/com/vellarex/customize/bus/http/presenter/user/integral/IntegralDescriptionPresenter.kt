/*
 * Loads the points description list from the user API and passes it to the callback held in
 * instance. getIntegralDescription takes no input, because it always sends the same
 * InformationMenuRequest. NetExecute drives the call, and the anonymous callback maps its start,
 * finish and error events to the BaseCallback methods, and success to integralDescription.
 */
package com.vellarex.customize.bus.http.presenter.user.integral

import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.IntegralDescriptionResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 积分说明
 */
class IntegralDescriptionPresenter :
    BasePresenter<IntegralDescriptionPresenter.IntegralDescriptionCallback>() {

    interface IntegralDescriptionCallback : BaseCallback {
        fun integralDescription(data: ResultBean<ArrayList<IntegralDescriptionResponse>>)
    }

    private val netExecute = NetExecute()

    /**
     * The argument is the fixed string "10" on every call. Changing it changes what the server is
     * asked for, and no caller can override it.
     */
    fun getIntegralDescription() {
        netExecute.execute(
            getUserApiService().integralDescription(InformationMenuRequest("10")),
            object :
                NetExecute.Callback<ResultBean<ArrayList<IntegralDescriptionResponse>>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@IntegralDescriptionPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@IntegralDescriptionPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@IntegralDescriptionPresenter, e)
                }

                // The whole ResultBean is passed on, so checking its status and content is left to
                // the callback.
                override fun onSuccess(data: ResultBean<ArrayList<IntegralDescriptionResponse>>) {
                    instance?.integralDescription(data)
                }
            }
        )
    }
}
