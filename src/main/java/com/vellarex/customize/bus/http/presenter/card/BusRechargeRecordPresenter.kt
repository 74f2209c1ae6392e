/*
 * Looks up an IC card's recharge records for a request and reports the outcome to the attached
 * BusCardRecordCallback. busCardRecord passes the request to the bus card service's
 * recharge-record call and runs it through NetExecute. The generic network hooks become
 * onRequestBegin, onRequestFinish and onFail, and a result is delivered through
 * busCardRecordSuccess.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusCardRechargeRecordResponse
import com.vellarex.customize.bus.http.bean.BusCardRecordsRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getBusCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 公交卡，充值记录
 * 根据卡号查询ic卡充值记录
 *
 */
class BusRechargeRecordPresenter : BasePresenter<BusRechargeRecordPresenter.BusCardRecordCallback>() {
    /**
     * Each presenter instance keeps one NetExecute, and every busCardRecord call reuses it.
     */
    private val netExecute = NetExecute()

    /**
     * 公交卡充值记录
     */
    fun busCardRecord(bean: BusCardRecordsRequest) {
            val call = getBusCardService().busIcCardRechargeRecord(bean)
            netExecute.execute(call, object : NetExecute.Callback<ResultBean<ArrayList<BusCardRechargeRecordResponse>>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@BusRechargeRecordPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@BusRechargeRecordPresenter)
                }

                override fun onError(e: String) {
                    // The error text goes straight to onFail with this presenter, so a screen that
                    // owns several presenters can tell which one failed.
                    instance?.onFail(this@BusRechargeRecordPresenter, e)
                }

                override fun onSuccess(data: ResultBean<ArrayList<BusCardRechargeRecordResponse>>) {
                    // The result is delivered as an ArrayList wrapped in ResultBean, and no
                    // filtering is done here.
                    instance?.busCardRecordSuccess(data)
                }
            })
    }

    /**
     *充值记录回调参数
     */
    interface BusCardRecordCallback : BaseCallback {
        //成功
        fun busCardRecordSuccess(data: ResultBean<ArrayList<BusCardRechargeRecordResponse>>)
    }


}
