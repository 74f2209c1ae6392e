/*
 * Downloads the full basic-library list through NetExecute and relays start, finish, error and
 * success to the attached BasicLibCallback. On success the callback receives the list together
 * with the md5 value the caller passed to getBasicLib. If instance is null, every stage is skipped
 * by the safe calls.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SearchBasicBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 获取基础库信息
 */

class BasicLibPresenter : BasePresenter<BasicLibPresenter.BasicLibCallback>() {
    /**
     * Created once per presenter and shared by all getBasicLib calls.
     */
    private val netExecute = NetExecute()

    interface BasicLibCallback : BaseCallback {
        // md5 is declared nullable here, although getBasicLib only ever passes a non-null String.
        fun basicLib(data : ResultBean<List<SearchBasicBean>>,md5 : String?)
    }


    /**
     * md5 is not sent to the server. It is returned unchanged with the result, so the callback can
     * keep it next to the fetched list.
     */
    fun getBasicLib(md5 : String){
        netExecute.execute(realTimeBusService.getBasicLibInfo() ,object :NetExecute.Callback<ResultBean<List<SearchBasicBean>>>(){
            override fun onStart() {
                // The lifecycle hooks receive this@BasicLibPresenter, the presenter itself, not
                // the anonymous NetExecute callback object.
                instance?.onRequestBegin(this@BasicLibPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@BasicLibPresenter)
            }

            override fun onError(errorMsg: String) {
                instance?.onFail(this@BasicLibPresenter ,errorMsg)
            }

            override fun onSuccess(data: ResultBean<List<SearchBasicBean>>) {
                // md5 is captured by the anonymous callback created in that getBasicLib call, so
                // overlapping calls each hand back their own value.
                instance?.basicLib(data ,md5)
            }
        })
    }
}
