/*
 * Fetches the coupons an IC card can buy and reports the outcome to the attached
 * BusIcCouponCallback. getBusIcCardSaleCoupon builds the call from the bus card service and runs
 * it through this presenter's own NetExecute. Its start, finish and error hooks map onto the
 * common BaseCallback methods, and success maps onto busIcCoupon.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusIcCardSaleCoupon
import com.vellarex.customize.bus.http.bean.BusIcCardSaleCouponRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getBusCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户查询ic卡可购买优惠券
 */
class BusIcSaleCouponPresenter : BasePresenter<BusIcSaleCouponPresenter.BusIcCouponCallback>() {
    //用户查询可购买ic卡信息
    private val netExecute = NetExecute()
    /**
     * 释义：用户查询ic卡可购买优惠券
     */
    fun getBusIcCardSaleCoupon(request: BusIcCardSaleCouponRequest) {
        val call = getBusCardService().getBusIcCardSaleCoupon(request)
        netExecute.execute(call, object : NetExecute.Callback<ResultBean<MutableList<BusIcCardSaleCoupon>>>() {
            override fun onStart() {
                // Every hook calls through instance?., so an event that arrives while no callback
                // is attached is dropped instead of throwing.
                instance?.onRequestBegin(this@BusIcSaleCouponPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@BusIcSaleCouponPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@BusIcSaleCouponPresenter, e)
            }

            override fun onSuccess(data: ResultBean<MutableList<BusIcCardSaleCoupon>>) {
                // The whole ResultBean is forwarded unopened, so the callback must check its
                // contents and handle an empty list.
                instance?.busIcCoupon(data)
            }
        })
    }

    /**
     * 用户查询ic卡可购买优惠券回调
     */
    interface BusIcCouponCallback : BaseCallback {
        fun busIcCoupon(data: ResultBean<MutableList<BusIcCardSaleCoupon>>)
    }
}
