/*
 * Sends a login request, built from either a UserPhoneLoginBean or a UserCodeLoginBean, and
 * reports the UserInfo result to the attached LoginCallback. Each public method only picks its
 * endpoint, userLogin or userLoginCode, and passes the Observable to getLogin, so both paths share
 * one NetExecute callback. That callback maps start, finish and error to the BaseCallback hooks
 * tagged with this presenter and success to onLoginSuccess.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserCodeLoginBean
import com.vellarex.customize.bus.http.bean.UserPhoneLoginBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.bean.UserInfo

import io.reactivex.Observable

class LoginPresenter : BasePresenter<LoginPresenter.LoginCallback>() {

    private val netExecute = NetExecute()


    fun userPhoneLogin(bean: UserPhoneLoginBean) {
        getLogin(getUserApiService().userLogin(bean))
    }

    fun userCodeLogin(bean: UserCodeLoginBean) {
        getLogin(getUserApiService().userLoginCode(bean))
    }

    /**
     * Because this takes an Observable rather than a bean, any endpoint returning
     * ResultBean<UserInfo> can reuse the same callback flow.
     */
    private fun getLogin(observable: Observable<ResultBean<UserInfo>>) {
        netExecute.execute(observable, object : NetExecute.Callback<ResultBean<UserInfo>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@LoginPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@LoginPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@LoginPresenter, e)
            }

            override fun onSuccess(data: ResultBean<UserInfo>) {
                instance?.onLoginSuccess(data)
            }
        })
    }


    interface LoginCallback : BaseCallback {
        fun onLoginSuccess(info: ResultBean<UserInfo>)
    }
}
