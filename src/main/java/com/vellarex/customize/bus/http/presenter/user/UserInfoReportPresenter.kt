/*
 * Sends collected user information to the user API's userInfoCollection call and reports the
 * result to the callback in instance. The one public method builds the call and passes it to
 * NetExecute with an anonymous callback. Start, finish and error go to the BaseCallback methods,
 * and success goes to userInfoReportSuccess with the server's string result.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserInfoCollection
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class UserInfoReportPresenter : BasePresenter<UserInfoReportPresenter.UserInfoReportCallback>() {

    interface UserInfoReportCallback : BaseCallback {
        fun userInfoReportSuccess(data: ResultBean<String>)
    }

    /**
     * One NetExecute is created with the presenter and reused for every report.
     */
    private val netExecute = NetExecute()

    fun userInfoReport(bean: UserInfoCollection) {
        netExecute.execute(
            getUserApiService().userInfoCollection(bean),
            object : NetExecute.Callback<ResultBean<String>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@UserInfoReportPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@UserInfoReportPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@UserInfoReportPresenter, e)
                }

                // instance is read with a safe call at delivery time, so a result that arrives
                // after instance became null is dropped.
                override fun onSuccess(data: ResultBean<String>) {
                    instance?.userInfoReportSuccess(data)
                }
            }
        )
    }
}
