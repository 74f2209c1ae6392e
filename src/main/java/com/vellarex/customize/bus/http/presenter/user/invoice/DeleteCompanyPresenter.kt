/*
 * Deletes one invoicing company through the user API and reports the outcome to the presenter's
 * callback. deleteCompany forwards the whole InvoiceCompanyInfo bean rather than a single field.
 * The start, finish and error hooks reach BaseCallback methods with this presenter as source, and
 * success reaches onDeleteSuccess with the server's string result.
 */
package com.vellarex.customize.bus.http.presenter.user.invoice

import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户模块 -> 删除开票公司信息
 */
class DeleteCompanyPresenter : BasePresenter<DeleteCompanyPresenter.CompanyListCallback>(){

    private val netExecute = NetExecute()

    fun deleteCompany(bean: InvoiceCompanyInfo) {
        netExecute.execute(getUserApiService().deleteCompanyInfo(bean),
                object : NetExecute.Callback<ResultBean<String>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@DeleteCompanyPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@DeleteCompanyPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@DeleteCompanyPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<String>) {
                        instance?.onDeleteSuccess(data)
                    }
                })
    }


    /**
     * This shares its simple name with the list presenter's callback but declares only the delete
     * result, so a view serving both must implement each nested interface by its qualified name.
     */
    interface CompanyListCallback : BaseCallback {
        fun onDeleteSuccess(data: ResultBean<String>)
    }
}
