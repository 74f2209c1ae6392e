/*
 * Requests a list of integer codes from the user API's getAuthCode endpoint and forwards the
 * outcome to the attached AuthCodeCallback. Lifecycle events go to the BaseCallback hooks with
 * this presenter passed as the source, and success goes to authCode with the whole ResultBean.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class AuthCodePresenter : BasePresenter<AuthCodePresenter.AuthCodeCallback>() {


    private val netExecute = NetExecute()

    fun getAuthCode() {
        netExecute.execute(getUserApiService().getAuthCode(), object : NetExecute.Callback<ResultBean<ArrayList<Int>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@AuthCodePresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@AuthCodePresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@AuthCodePresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<Int>>) {
                // The raw ResultBean is passed on as received, and reading its status and list is
                // left to authCode.
                instance?.authCode(data)
            }
        })
    }


    interface AuthCodeCallback : BaseCallback {
        fun authCode(data: ResultBean<ArrayList<Int>>)
    }
}
