/*
 * Fetches a list of invoice tickets and relays each stage of the request to the attached callback.
 * getInvoiceList hands the API call to this presenter's NetExecute together with an anonymous
 * callback that forwards start, finish, error text and the successful ResultBean to `instance`,
 * the view registered through BasePresenter. Every forward uses `?.`, so an event that arrives
 * while no view is attached is dropped.
 */
package com.vellarex.customize.bus.http.presenter.custom.invoice

import com.vellarex.customize.bus.http.bean.InvoiceListRequest
import com.vellarex.customize.bus.http.bean.InvoiceTicketInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class InvoiceListPresenter : BasePresenter<InvoiceListPresenter.InvoiceListCallback>() {
    /**
     * Each presenter owns its own executor.
     */
    private val netExecute = NetExecute()

    fun getInvoiceList(bean: InvoiceListRequest) {
        netExecute.execute(customBusApiService.invoiceList(bean), object : NetExecute.Callback<ResultBean<ArrayList<InvoiceTicketInfo>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@InvoiceListPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@InvoiceListPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@InvoiceListPresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<InvoiceTicketInfo>>) {
                instance?.invoiceListSuccess(data)
            }
        })
    }


    /**
     * Only the success hook is added here; onRequestBegin, onRequestFinish and onFail come from
     * BaseCallback and receive this presenter, so one view can tell several presenters apart.
     */
    interface InvoiceListCallback : BaseCallback {
        fun invoiceListSuccess(data: ResultBean<ArrayList<InvoiceTicketInfo>>)
    }
}
