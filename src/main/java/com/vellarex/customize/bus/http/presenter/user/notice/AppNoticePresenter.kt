/*
 * Loads the user's app notices for a given UserNoticeRequest and passes the list to the attached
 * NoticeListCallback. getUserNotice builds the API call and hands it to the lazily created
 * executor. The anonymous callback forwards start, finish and error to the BaseCallback methods
 * with this presenter as source.
 */
package com.vellarex.customize.bus.http.presenter.user.notice

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserNoticeInfo
import com.vellarex.customize.bus.http.bean.UserNoticeRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 用户模块 -> 获取app消息
 */
class AppNoticePresenter : BasePresenter<AppNoticePresenter.NoticeListCallback>() {

    /**
     * Lazy, so the executor is built on the first getUserNotice call and reused after that.
     */
    private val netExecuteHelper by lazy { NetExecute() }

    /**
     * Each call issues a fresh request with whatever bean is passed. Every response comes back
     * through the same callback, so overlapping calls are not told apart here.
     */
    fun getUserNotice(bean: UserNoticeRequest) {
        netExecuteHelper.execute(getUserApiService().getUserNotice(bean),
                object : NetExecute.Callback<ResultBean<List<UserNoticeInfo>>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@AppNoticePresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@AppNoticePresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@AppNoticePresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<List<UserNoticeInfo>>) {
                        instance?.onUserNoticeListSuccess(data)
                    }
                })
    }

    interface NoticeListCallback : BaseCallback {
        fun onUserNoticeListSuccess(data: ResultBean<List<UserNoticeInfo>>)
    }
}
