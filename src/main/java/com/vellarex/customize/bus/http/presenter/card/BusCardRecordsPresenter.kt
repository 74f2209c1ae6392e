/*
 * Fetches a card's transaction records. getRecords builds the busCardRecords call from the request
 * and runs it through a NetExecute helper owned by this presenter. The helper's start, error,
 * finish and success events are forwarded to the attached BusCardRecordsCallback through instance,
 * and the ResultBean list is handed over unchanged. If instance is null when an event fires, the
 * safe call drops that event.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusCardRecordsRequest
import com.vellarex.customize.bus.http.bean.BusCardRecordsResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

import java.util.ArrayList

class BusCardRecordsPresenter : BasePresenter<BusCardRecordsPresenter.BusCardRecordsCallback>() {

    interface BusCardRecordsCallback : BaseCallback {
        fun onRecordSuccess(data: ResultBean<ArrayList<BusCardRecordsResponse>>)
    }

    /**
     * One helper per presenter, built when the presenter is constructed and reused by every
     * getRecords call.
     */
    private val netExecuteHelper = NetExecute()

    fun getRecords(request: BusCardRecordsRequest) {
        netExecuteHelper
                .execute(busCardService.busCardRecords(request), object : NetExecute.Callback<ResultBean<ArrayList<BusCardRecordsResponse>>>() {
                    override fun onStart() {
                        // The qualified this passes the presenter, not the anonymous callback
                        // object, so a receiver can tell which presenter reported.
                        instance?.onRequestBegin(this@BusCardRecordsPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@BusCardRecordsPresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusCardRecordsPresenter)
                    }

                    override fun onSuccess(data: ResultBean<ArrayList<BusCardRecordsResponse>>) {
                        instance?.onRecordSuccess(data)
                    }
                })
    }
}
