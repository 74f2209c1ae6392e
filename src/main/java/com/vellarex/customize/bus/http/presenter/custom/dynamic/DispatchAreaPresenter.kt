/*
 * Loads the dispatch areas for a line and reports them to the attached DispatchAreaCallback. A
 * NetExecute helper runs the API call and invokes its start, finish, error and success hooks. Each
 * hook is forwarded to the callback that BasePresenter holds as instance, and passes this
 * presenter so the view can tell which request changed state.
 */
package com.vellarex.customize.bus.http.presenter.custom.dynamic

import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class DispatchAreaPresenter :
    BasePresenter<DispatchAreaPresenter.DispatchAreaCallback>() {

    /**
     * Created on the first request and reused for later calls on this presenter.
     */
    private val netExecuteHelper: NetExecute by lazy {
        NetExecute()
    }

    /**
     * 调度区域列表
     */
    fun getDispatchAreaList(bean: LineUuidRequest) {
        val call = customBusApiService.getDispatchAreaList(bean)
        netExecuteHelper.execute(call, object : NetExecute.Callback<ResultBean<List<DispatchArea>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@DispatchAreaPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@DispatchAreaPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@DispatchAreaPresenter, e)
            }

            override fun onSuccess(data: ResultBean<List<DispatchArea>>) {
                // When instance is null, the result is dropped without notice.
                instance?.onDispatchAreaSuccess(data)
            }
        })
    }

    interface DispatchAreaCallback : BaseCallback {
        fun onDispatchAreaSuccess(data: ResultBean<List<DispatchArea>>)
    }

}
