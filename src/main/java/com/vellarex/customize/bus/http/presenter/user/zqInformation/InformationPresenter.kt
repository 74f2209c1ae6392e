/*
 * Requests information items for the channel named in the request and passes them to the attached
 * ZQInformationCallback. Each NetExecute callback is forwarded through instance with a safe call,
 * so nothing is delivered while no callback is attached. Unlike the menu presenter's success path,
 * no server code check happens here.
 */
package com.vellarex.customize.bus.http.presenter.user.zqInformation

import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class InformationPresenter : BasePresenter<InformationPresenter.ZQInformationCallback>() {

    private val netExecute = NetExecute()

    fun getZQInformation(bean: InformationRequest) {
        netExecute.execute(getUserApiService().zQInformation(bean), object : NetExecute.Callback<ResultBean<ArrayList<InformationResponse>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@InformationPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@InformationPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@InformationPresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<InformationResponse>>) {
                // channelCode is read from the request bean captured by this callback, so each
                // result arrives paired with the channel that was asked for.
                instance?.zQInformation(data = data, channelCode = bean.channelCode)
            }
        })
    }

    interface ZQInformationCallback : BaseCallback {
        fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String)
    }
}
