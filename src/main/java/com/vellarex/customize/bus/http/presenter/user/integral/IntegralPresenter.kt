/*
 * Fetches the user's current points from the user API and reports them to the callback held in
 * instance. getIntegral needs no input. NetExecute runs the call, and its four callback methods
 * map to onRequestBegin, onRequestFinish, onFail and getIntegralSuccess.
 */
package com.vellarex.customize.bus.http.presenter.user.integral

import com.vellarex.customize.bus.http.bean.IntegralResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 获取积分
 */

class IntegralPresenter : BasePresenter<IntegralPresenter.IntegralCallback>() {

    interface IntegralCallback : BaseCallback {
        fun getIntegralSuccess(data: ResultBean<IntegralResponse>)
    }

    /**
     * The NetExecute is created lazily on the first getIntegral call and then reused. Kotlin's
     * default lazy is synchronized, so concurrent first calls still get one instance.
     */
    private val netExecuteHelper by lazy {
        NetExecute()
    }

    fun getIntegral() {
        netExecuteHelper.execute(
            getUserApiService().getIntegral(),
            object :
                NetExecute.Callback<ResultBean<IntegralResponse>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@IntegralPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@IntegralPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@IntegralPresenter, e)
                }

                // If instance is null when the result arrives, the safe call skips delivery.
                override fun onSuccess(data: ResultBean<IntegralResponse>) {
                    instance?.getIntegralSuccess(data)
                }
            }
        )
    }
}
