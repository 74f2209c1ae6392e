/*
 * Marks notices as read by posting a UserPostReadRequest to the user API, then relays progress to
 * the attached PostNoticeCallback. It has the same shape as the mark-all presenter in this
 * package, but it sends a request bean built by the caller instead of an empty call. Start, finish
 * and error reach BaseCallback methods with this presenter as source, and success reaches
 * onPostUserNoticeSuccess.
 */
package com.vellarex.customize.bus.http.presenter.user.notice

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserPostReadRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户模块 -> 消息提醒 已读仍回调通知
 */
class AppNoticePostReadPresenter : BasePresenter<AppNoticePostReadPresenter.PostNoticeCallback>() {

    private val netExecuteHelper by lazy { NetExecute() }

    /**
     * The mark-all presenter uses the same method name, so which class the caller holds decides
     * which endpoint is hit.
     */
    fun postUserNotice(bean: UserPostReadRequest) {
        netExecuteHelper.execute(getUserApiService().postUserNotice(bean),
                object : NetExecute.Callback<ResultBean<String>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@AppNoticePostReadPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@AppNoticePostReadPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@AppNoticePostReadPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<String>) {
                        instance?.onPostUserNoticeSuccess(data)
                    }
                })
    }

    interface PostNoticeCallback : BaseCallback {
        fun onPostUserNoticeSuccess(data: ResultBean<String>)
    }
}
