/*
 * Updates one existing invoicing company through the user API and relays the request's lifecycle
 * to the attached callback. modifyCompanyInfo sends the edited bean as it is, and no comparison
 * with earlier values is made here. Start, finish and error reach BaseCallback methods with this
 * presenter as source, and success reaches onModifySuccess.
 */
package com.vellarex.customize.bus.http.presenter.user.invoice

import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户模块 -> 修改开票公司信息
 */
class ModifyCompanyPresenter : BasePresenter<ModifyCompanyPresenter.CompanyListCallback>(){

    private val netExecute = NetExecute()

    /**
     * Each call starts a separate request on the same executor. Nothing in this class stops a
     * second call while one is still running.
     */
    fun modifyCompanyInfo(bean: InvoiceCompanyInfo) {
        netExecute.execute(getUserApiService().modifyCompanyInfo(bean),
                object : NetExecute.Callback<ResultBean<String>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@ModifyCompanyPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@ModifyCompanyPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@ModifyCompanyPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<String>) {
                        instance?.onModifySuccess(data)
                    }
                })
    }


    interface CompanyListCallback : BaseCallback {
        fun onModifySuccess(data: ResultBean<String>)
    }
}
