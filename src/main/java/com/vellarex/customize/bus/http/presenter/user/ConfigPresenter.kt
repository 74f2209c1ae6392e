/*
 * Fetches a CityVersionBean from the custom bus API's getConfig endpoint and hands the result to
 * the attached ConfigCallback. NetExecute runs the call, and the anonymous callback sends start,
 * finish and error to the shared BaseCallback hooks tagged with this presenter and the successful
 * result to config. The presenter keeps no copy of the result.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.CityVersionBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class ConfigPresenter : BasePresenter<ConfigPresenter.ConfigCallback>() {

    private val netExecute = NetExecute()

    fun getConfig() {
        netExecute.execute(getCustomBusApiService().getConfig(), object : NetExecute.Callback<ResultBean<CityVersionBean>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@ConfigPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@ConfigPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@ConfigPresenter, e)
            }

            override fun onSuccess(data: ResultBean<CityVersionBean>) {
                instance?.config(data)
            }
        })
    }

    interface ConfigCallback : BaseCallback {
        fun config(data: ResultBean<CityVersionBean>)
    }
}
