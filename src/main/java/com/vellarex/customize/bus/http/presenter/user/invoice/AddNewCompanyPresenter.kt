/*
 * Adds one invoicing company through the user API and relays the request's progress to the
 * presenter's callback. addNewCompanyInfo hands the API call to NetExecute with an anonymous
 * callback whose four hooks each forward to instance. The start, finish and error hooks pass this
 * presenter so one view can tell its presenters apart. The success hook passes only the server's
 * result.
 */
package com.vellarex.customize.bus.http.presenter.user.invoice

import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户模块 -> 添加新的开票公司信息
 */
class AddNewCompanyPresenter : BasePresenter<AddNewCompanyPresenter.CompanyListCallback>(){

    private val netExecute = NetExecute()

    fun addNewCompanyInfo(bean: InvoiceCompanyInfo) {
        // The bean is sent as given, with no checks here. Because instance is read with a safe
        // call, any hook that fires while no callback is attached is dropped without notice.
        netExecute.execute(getUserApiService().addNewCompanyInfo(bean),
                object : NetExecute.Callback<ResultBean<String>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@AddNewCompanyPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@AddNewCompanyPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@AddNewCompanyPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<String>) {
                        instance?.onAddNewSuccess(data)
                    }
                })
    }


    interface CompanyListCallback : BaseCallback {
        fun onAddNewSuccess(data: ResultBean<String>)
    }
}
