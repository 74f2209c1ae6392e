/*
 * Fetches the user's saved invoicing companies and hands the list, wrapped in ResultBean, to the
 * attached CompanyListCallback. getCompanyList adds no parameters of its own to the request.
 * Start, finish and error go to the BaseCallback methods with this presenter as the source.
 */
package com.vellarex.customize.bus.http.presenter.user.invoice

import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户模块 -> 开票公司信息列表
 */
class CompanyListPresenter : BasePresenter<CompanyListPresenter.CompanyListCallback>(){

    private val netExecute = NetExecute()

    fun getCompanyList() {
        netExecute.execute(getUserApiService().invoiceCompanyList(),
                object : NetExecute.Callback<ResultBean<List<InvoiceCompanyInfo>>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@CompanyListPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@CompanyListPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@CompanyListPresenter, e)
                    }

                    // Only the success path reaches the presenter-specific method. An empty list
                    // arrives here like any other result, with no special handling in this class.
                    override fun onSuccess(data: ResultBean<List<InvoiceCompanyInfo>>) {
                        instance?.onCompanyListSuccess(data)
                    }
                })
    }


    interface CompanyListCallback : BaseCallback {
        fun onCompanyListSuccess(data: ResultBean<List<InvoiceCompanyInfo>>)
    }
}
