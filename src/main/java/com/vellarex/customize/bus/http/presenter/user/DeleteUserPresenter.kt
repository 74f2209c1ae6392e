/*
 * Sends a user's login password to the user API's deleteUser endpoint after encrypting it with
 * AESUtils and wrapping it in DeleteUser. postRequest from ObserverPresenter receives the call,
 * which returns a string ResultBean.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.DeleteUser
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.util.AESUtils

class DeleteUserPresenter : ObserverPresenter<ResultBean<String>>() {


    /**
     * 注销用户密码校验
     * userPassword 登录密码
     */
    fun deleteUser(userPassword: String) {
        var encrypt = AESUtils.encrypt(userPassword)
        var request = getUserApiService().deleteUser(DeleteUser(encrypt))
        postRequest(request)
    }
}
