/*
 * Requests fresh UserInfo from the user API service with no request parameters, running the call
 * through NetExecute. Start, finish and error are relayed to the shared BaseCallback methods of
 * the callback held in instance, and success goes to refreshUserInfo. Every notification is
 * skipped when no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.bean.UserInfo

/**
 * 用户数据
 * 请求用户信息刷新
 */
class RefreshUserInfoPresenter : BasePresenter<RefreshUserInfoPresenter.RefreshUserInfoCallback>() {
    private val netExecute: NetExecute = NetExecute()

    fun refreshUserInfo() {
        netExecute.execute(getUserApiService().refreshUserInfo(), object : NetExecute.Callback<ResultBean<UserInfo>>(){
            override fun onStart() {
                instance?.onRequestBegin(this@RefreshUserInfoPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@RefreshUserInfoPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@RefreshUserInfoPresenter, e)
            }

            override fun onSuccess(data: ResultBean<UserInfo>) {
                // The presenter keeps no copy of the result, so this callback is the only place
                // the refreshed UserInfo arrives.
                instance?.refreshUserInfo(data)
            }

        })
    }


    /**
     * 刷新user数据回调
     */
    interface RefreshUserInfoCallback : BaseCallback {
        /**
         * 刷新user数据
         */
        fun refreshUserInfo(data: ResultBean<UserInfo>)
    }

}
