/*
 * Tells the user API to mark every notice as read and reports the result to the attached
 * PostAllNoticeCallback. postUserNotice sends no arguments, so the operation is chosen by the
 * endpoint alone. The lifecycle hooks reach BaseCallback methods with this presenter as source.
 */
package com.vellarex.customize.bus.http.presenter.user.notice

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户模块 -> 消息提醒 一键已读仍回调通知
 */
class AppNoticePostAllReadPresenter : BasePresenter<AppNoticePostAllReadPresenter.PostAllNoticeCallback>() {

    /**
     * The executor is built lazily on the first postUserNotice call and then reused for later
     * calls from this presenter.
     */
    private val netExecuteHelper by lazy { NetExecute() }

    fun postUserNotice() {
        netExecuteHelper.execute(getUserApiService().postUserAllNotice(),
                object : NetExecute.Callback<ResultBean<String>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@AppNoticePostAllReadPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@AppNoticePostAllReadPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@AppNoticePostAllReadPresenter, e)
                    }

                    // The string payload is passed on unread, so interpreting it is left to the
                    // callback.
                    override fun onSuccess(data: ResultBean<String>) {
                        instance?.onPostUserAllNoticeSuccess(data)
                    }
                })
    }

    interface PostAllNoticeCallback : BaseCallback {
        fun onPostUserAllNoticeSuccess(data: ResultBean<String>)
    }

}
