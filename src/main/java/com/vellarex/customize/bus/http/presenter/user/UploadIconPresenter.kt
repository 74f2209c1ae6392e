/*
 * Sends a modify-avatar request through NetExecute and reports how it goes to the callback held in
 * the base presenter's instance. uploadIcon only forwards to uploadAvatar. The ModifyAvatarRequest
 * goes to the user API's modifyAvatar call, while path is never sent and only travels back with
 * the success result. Each of the four NetExecute callback methods forwards to the matching
 * BaseCallback or UploadIconCallback method.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ModifyAvatarRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 上传头像
 */
class UploadIconPresenter : BasePresenter<UploadIconPresenter.UploadIconCallback>() {

    interface UploadIconCallback : BaseCallback {
        /**
         * path is the same string the caller gave to uploadIcon, returned unchanged next to the
         * server's string result.
         */
        fun uploadSuccess(data: ResultBean<String>, path: String)
    }

    private val netExecute = NetExecute()

    fun uploadIcon(fileName: ModifyAvatarRequest, path: String) {
        uploadAvatar(fileName, path)
    }

    private fun uploadAvatar(fileName: ModifyAvatarRequest, path: String) {
        netExecute.execute(
            getUserApiService().modifyAvatar(fileName),
            object : NetExecute.Callback<ResultBean<String>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@UploadIconPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@UploadIconPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@UploadIconPresenter, e)
                }

                override fun onSuccess(data: ResultBean<String>) {
                    // path is captured by this anonymous object from its own call, so overlapping
                    // uploads each report their own path. If instance is null at delivery, the
                    // safe call drops the result without any notice.
                    instance?.uploadSuccess(data, path)
                }

            }
        )
    }
}
