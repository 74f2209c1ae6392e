/*
 * Submits verification details through userVerified, with ObserverPresenter typed to a ResultBean
 * that wraps a UserInfo.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserVerified
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.bean.UserInfo

class UserVerifiedPresenter : ObserverPresenter<ResultBean<UserInfo>>() {
    fun get(userVerified: UserVerified) {
        // The UserVerified object is sent as given and is not checked here.
        postRequest(getUserApiService().userVerified(userVerified))
    }
}
