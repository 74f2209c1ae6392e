/*
 * Fetches the basic-library MD5 string by running realTimeBusService.getBasicLibMd5 on this
 * presenter's own NetExecute. Each NetExecute callback stage (start, finish, error, success) is
 * forwarded to the matching method on the attached callback.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 获取基础库信息md5
 */

class BasicLibMD5Presenter : BasePresenter<BasicLibMD5Presenter.BasicLibMD5Callback>() {
    /**
     * One executor is created with each presenter instance, and every getBasicLibMD5 call reuses
     * it.
     */
    private val netExecute = NetExecute()

    interface BasicLibMD5Callback : BaseCallback {
        fun basicLibMD5(data : ResultBean<String>)
    }


    fun getBasicLibMD5(){
        netExecute.execute(realTimeBusService.getBasicLibMd5() ,object :NetExecute.Callback<ResultBean<String>>(){
            override fun onStart() {
                instance?.onRequestBegin(this)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this)
            }

            override fun onError(errorMsg: String) {
                instance?.onFail(this ,errorMsg)
            }

            override fun onSuccess(data: ResultBean<String>) {
                // Every stage is forwarded with instance?., so when no callback is attached the
                // stage, including the MD5 result, is dropped without error.
                instance?.basicLibMD5(data)
            }
        })
    }
}
