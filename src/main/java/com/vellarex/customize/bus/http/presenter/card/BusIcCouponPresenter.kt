/*
 * Looks up coupons for a code string. busIcCoupon wraps the string in a VellarexQrCodeRequest,
 * calls busCardService.busIcCoupon and runs the call on a lazily created NetExecute helper. Start,
 * error and finish events go to the base callback methods with this presenter as source. A success
 * delivers a ResultBean of an ArrayList of BusIcCouponResponse to the callback. The presenter
 * method and the callback method share the name busIcCoupon, but they take different arguments.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusIcCouponResponse
import com.vellarex.customize.bus.http.bean.VellarexQrCodeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

import java.util.ArrayList

class BusIcCouponPresenter : BasePresenter<BusIcCouponPresenter.BusIcCouponCallback>() {

    interface BusIcCouponCallback : BaseCallback {
        fun busIcCoupon(data: ResultBean<ArrayList<BusIcCouponResponse>>)
    }

    private val netExecuteHelper: NetExecute by lazy {
        NetExecute()
    }

    /**
     * 根据二维码查询所持的巴士中心优惠券
     * @param cardUuid String 二维码
     */
    fun busIcCoupon(cardUuid: String) {
        // The code string is wrapped in VellarexQrCodeRequest as is. An empty string is sent without
        // any check here.
        netExecuteHelper
                .execute(busCardService.busIcCoupon(VellarexQrCodeRequest(cardUuid)), object : NetExecute.Callback<ResultBean<ArrayList<BusIcCouponResponse>>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@BusIcCouponPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@BusIcCouponPresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusIcCouponPresenter)
                    }

                    // This is called on instance with a ResultBean, so it resolves to the
                    // callback's busIcCoupon, not the presenter's String version. It therefore
                    // does not recurse.
                    override fun onSuccess(data: ResultBean<ArrayList<BusIcCouponResponse>>) {
                        instance?.busIcCoupon(data)
                    }
                })
    }
}
