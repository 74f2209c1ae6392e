/*
 * Loads a CollectionUserInfoResponse from the user API's getUserInfo endpoint and passes the
 * result to the attached CollectionUserInfoCallback. The method takes no input, because the
 * request body is built inline from fixed arguments, so every call sends the same body. Start,
 * finish and error are routed to the shared BaseCallback hooks with this presenter as the source,
 * and success goes to CollectionUserInfo.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.CollectionUserInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserInfoCollection
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class CollectionUserInfoPresenter : BasePresenter<CollectionUserInfoPresenter.CollectionUserInfoCallback>() {

    private var netExecute = NetExecute()

    fun collectionUserInfo() {
        netExecute.execute(getUserApiService().getUserInfo(UserInfoCollection("", "", "", "", "")),
                object : NetExecute.Callback<ResultBean<CollectionUserInfoResponse>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@CollectionUserInfoPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@CollectionUserInfoPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@CollectionUserInfoPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<CollectionUserInfoResponse>) {
                        // The whole ResultBean is forwarded, and any check of its status or
                        // payload is left to whoever implements CollectionUserInfo.
                        instance?.CollectionUserInfo(data)
                    }
                })
    }

    interface CollectionUserInfoCallback : BaseCallback {
        fun CollectionUserInfo(data: ResultBean<CollectionUserInfoResponse>)
    }
}
