/*
 * Sends an invoice request to one of two endpoints and reports the outcome to the attached
 * callback. submitInvoice picks the endpoint from `type`, then runs it through NetExecute. An
 * anonymous callback forwards start, finish, error text and the ResultBean<String> result to
 * `instance`, skipping silently when no view is attached.
 */
package com.vellarex.customize.bus.http.presenter.custom.invoice

import com.vellarex.customize.bus.http.bean.InvoiceRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class InvoicePresenter : BasePresenter<InvoicePresenter.InvoiceCallback>() {
    private val netExecute = NetExecute()

    /**
     * With `type` equal to 1 the request goes to doInvoice; 0, the default, or any other value
     * goes to submitInvoice. Both return ResultBean<String>, so one callback serves both.
     */
    fun submitInvoice(bean: InvoiceRequest, type:Int = 0) {
        netExecute.execute(
            if (type == 1) customBusApiService.doInvoice(bean) else customBusApiService.submitInvoice(bean),
            object : NetExecute.Callback<ResultBean<String>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@InvoicePresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@InvoicePresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@InvoicePresenter, e)
                }

                override fun onSuccess(data: ResultBean<String>) {
                    instance?.submitInvoiceSuccess(data)
                }
            })
    }


    /**
     * Only the success hook is declared here.
     */
    interface InvoiceCallback : BaseCallback {
        fun submitInvoiceSuccess(data: ResultBean<String>)
    }
}
