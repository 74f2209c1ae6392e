/*
 * Loads riding records. getRidingRecord sends the request bean through the user API service via
 * NetExecute and forwards each stage to the callback held in instance. Start, finish and error map
 * onto the shared BaseCallback methods. The result arrives as a ResultBean holding an ArrayList of
 * RidingRecordResponse and goes to ridingRecord. Nothing is delivered when no callback is
 * attached.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.RidingRecordRequest
import com.vellarex.customize.bus.http.bean.RidingRecordResponse
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

import java.util.ArrayList

/**
 * 乘车记录
 */
class RidingRecordPresenter : BasePresenter<RidingRecordPresenter.RidingRecordCallback>() {
    private val netExecute: NetExecute = NetExecute()

    fun getRidingRecord(bean: RidingRecordRequest) {
        netExecute.execute(getUserApiService().getRidingRecord(bean), object : NetExecute.Callback<ResultBean<ArrayList<RidingRecordResponse>>>(){
            override fun onStart() {

                instance?.onRequestBegin(this@RidingRecordPresenter)
            }

            override fun onFinish() {

                instance?.onRequestFinish(this@RidingRecordPresenter)
            }

            override fun onError(e: String) {

                instance?.onFail(this@RidingRecordPresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<RidingRecordResponse>>) {

                // The list is passed on as received; nothing here sorts or filters it, or treats
                // an empty list in a special way.
                instance?.ridingRecord(data)
            }

        })
    }

    /**
     * 乘车记录
     *
     */
    interface RidingRecordCallback : BaseCallback {
        /**
         * 乘车记录列表
         */
        fun ridingRecord(data: ResultBean<ArrayList<RidingRecordResponse>>)
    }
}
