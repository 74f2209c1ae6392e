/*
 * Resets a forgotten password. retrievePassword delegates to a private step that submits the bean
 * through the user API service with NetExecute and relays each stage to the callback held in
 * instance. Start, finish and error use the shared BaseCallback methods, and success delivers a
 * ResultBean of UserInfo to retrievePasswordSuccess. When no callback is attached, the results are
 * dropped.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.RetrievePasswordBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.bean.UserInfo

class RetrievePasswordPresenter : BasePresenter<RetrievePasswordPresenter.RetrievePasswordCallback>() {
    private val netExecute: NetExecute = NetExecute()

    /**
     * 重置密码
     */
    fun retrievePassword(bean: RetrievePasswordBean) {
        getRetrievePassword(bean)
    }

    /**
     * The bean is sent as received, and no field is encrypted here, unlike the path in
     * ModifyPasswordPresenter.
     */
    private fun getRetrievePassword(bean: RetrievePasswordBean) {
        netExecute.execute(getUserApiService().retrievePassword(bean), object :
            NetExecute.Callback<ResultBean<UserInfo>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@RetrievePasswordPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@RetrievePasswordPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@RetrievePasswordPresenter, e)
            }

            override fun onSuccess(data: ResultBean<UserInfo>) {
                // The reply has the same UserInfo shape that registration returns, and it is
                // forwarded without inspection.
                instance?.retrievePasswordSuccess(data)
            }

        })
    }

    /**
     * 忘记密码请求回调
     *
     */
    interface RetrievePasswordCallback : BaseCallback {
        /**
         * 重置密码成功
         */
        fun retrievePasswordSuccess(data: ResultBean<UserInfo>)
    }
}
