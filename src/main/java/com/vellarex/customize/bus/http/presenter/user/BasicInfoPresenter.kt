/*
 * Sends a UserBasicInfoBean to the user API's basicInfo endpoint and reports progress and the
 * string result to the attached BasicInfoCallBack. The public basicInfo only delegates to the
 * private getBasicInfo. That method builds the request and hands it to NetExecute with a callback
 * that maps start, finish and error to the shared hooks and success to basicInfoSuccess.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserBasicInfoBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class BasicInfoPresenter : BasePresenter<BasicInfoPresenter.BasicInfoCallBack>() {

    private val netExecute = NetExecute()

    fun basicInfo(bean: UserBasicInfoBean) {
        getBasicInfo(bean)
    }

    private fun getBasicInfo(bean: UserBasicInfoBean) {
        // The bean is passed through as given, and nothing here checks its fields.
        netExecute.execute(getUserApiService().basicInfo(bean), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@BasicInfoPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@BasicInfoPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@BasicInfoPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                instance?.basicInfoSuccess(data)
            }
        })
    }


    interface BasicInfoCallBack : BaseCallback {
        fun basicInfoSuccess(data: ResultBean<String>)
    }
}
