/*
 * Turns each ModifyPassengerInfoEvent into one updatePassenger request, sent through a single
 * shared NetExecute. Each callback stage of that request goes back onto the default EventBus as a
 * ModifyPassengerStatusEvent. Registration happens in the constructor, so an instance receives
 * events as soon as it exists.
 */
package com.vellarex.user.service

import com.google.gson.Gson
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.event.ModifyPassengerInfoEvent
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.event.ModifyPassengerStatus
import com.vellarex.ibd.base.model.event.ModifyPassengerStatusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 修改乘车人服务：接收 ModifyPassengerInfoEvent（EventBus 或直接调用），请求修改接口，
 * 把请求过程以 ModifyPassengerStatusEvent 广播出去。
 * Created once by UserApplication and kept for the life of the process, so it stays registered.
 */
class ModifyPassengerService {

    private val netExecute = NetExecute()

    /**
     * Registers on the default bus with no matching unregister, so every instance keeps receiving
     * events; two instances would each send the same change.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * OnSuccess carries the whole reply as JSON, because the pages read both code and message
     * from it; OnError carries the error text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyEvent(event: ModifyPassengerInfoEvent) {
        // Runs on the main thread because of ThreadMode.MAIN. Every event starts its own request,
        // so two quick events give two requests and two sets of status events.
        netExecute.execute(
            getUserApiService().updatePassenger(event.info),
            object : NetExecute.Callback<ResultBean<String>>() {
                override fun onStart() {
                    // Start and finish carry an empty content string; only error and success put
                    // text in it.
                    post(ModifyPassengerStatus.OnStart, "")
                }

                override fun onFinish() {
                    post(ModifyPassengerStatus.OnFinish, "")
                }

                override fun onError(e: String) {
                    post(ModifyPassengerStatus.OnError, e)
                }

                override fun onSuccess(data: ResultBean<String>) {
                    post(ModifyPassengerStatus.OnSuccess, Gson().toJson(data))
                }
            })
    }

    private fun post(status: ModifyPassengerStatus, content: String) {
        EventBus.getDefault().post(ModifyPassengerStatusEvent(status, content))
    }
}
