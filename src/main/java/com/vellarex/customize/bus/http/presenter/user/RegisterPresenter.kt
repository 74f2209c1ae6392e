/*
 * Creates a new account. register passes the bean unchanged to a private step that sends it
 * through the user API service via NetExecute. Progress and errors reach the attached callback
 * through the shared BaseCallback methods, and a successful ResultBean carrying UserInfo goes to
 * registerSuccess. All of these calls are skipped when no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.RegisterAccountBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.bean.UserInfo

class RegisterPresenter : BasePresenter<RegisterPresenter.RegisterCallBack>() {
    private val netExecute: NetExecute = NetExecute()

    /**
     * 注册
     */
    fun register(bean: RegisterAccountBean) {
        getRegister(bean)
    }

    //发起注册请求
    private fun getRegister(bean: RegisterAccountBean) {
        // Unlike the password-change path in ModifyPasswordPresenter, the registration bean is
        // sent as given, and no field is encrypted here.
        netExecute.execute(getUserApiService().register(bean), object : NetExecute.Callback<ResultBean<UserInfo>>(){
            override fun onStart() {

                instance?.onRequestBegin(this@RegisterPresenter)
            }

            override fun onFinish() {

                instance?.onRequestFinish(this@RegisterPresenter)
            }

            override fun onError(e: String) {

                instance?.onFail(this@RegisterPresenter, e)
            }

            override fun onSuccess(data: ResultBean<UserInfo>) {

                // The reply is forwarded whole; any check of its contents happens in the receiver.
                instance?.registerSuccess(data)
            }

        })
    }

    /**
     * 注册请求回调
     *
     */
    interface RegisterCallBack : BaseCallback {
        /**
         * 注册成功
         */
        fun registerSuccess(data: ResultBean<UserInfo>)
    }
}
