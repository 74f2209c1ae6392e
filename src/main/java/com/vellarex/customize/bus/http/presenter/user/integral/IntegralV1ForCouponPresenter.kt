/*
 * Posts a points-for-coupon exchange request and reports the result to the callback held in
 * instance. getIntegral passes the caller's IntegralForCouponRequest to postIntegralForCoupon and
 * runs it through a lazily created NetExecute. Start, finish and error go to the BaseCallback
 * methods, and success goes to getIntegralCouponSuccess with the server's string result.
 */
package com.vellarex.customize.bus.http.presenter.user.integral

import com.vellarex.customize.bus.http.bean.IntegralForCouponRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 积分兑换优惠券
 */
class IntegralV1ForCouponPresenter :
    BasePresenter<IntegralV1ForCouponPresenter.IntegralForCouponCallback>() {
    /**
     * The NetExecute is created on the first exchange and reused after that, through Kotlin's
     * synchronized lazy.
     */
    private val netExecuteHelper by lazy { NetExecute() }

    /**
     * request is sent unchanged, and nothing here stops the same exchange from being posted twice.
     */
    fun getIntegral(request: IntegralForCouponRequest) {
        netExecuteHelper.execute(
            getUserApiService().postIntegralForCoupon(
                request
            ),
            object : NetExecute.Callback<ResultBean<String>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@IntegralV1ForCouponPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@IntegralV1ForCouponPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@IntegralV1ForCouponPresenter, e)
                }

                override fun onSuccess(data: ResultBean<String>) {
                    instance?.getIntegralCouponSuccess(data)
                }
            })
    }

    /**
     * This interface is declared after the members but is the callback type the class header binds
     * to instance.
     */
    interface IntegralForCouponCallback : BaseCallback {
        fun getIntegralCouponSuccess(data: ResultBean<String>)
    }
}
