/*
 * Listens for UnionPayEvent on the default EventBus, has UnionPayPresenter create the order on the
 * server, then starts the client payment that the reply calls for. onCreate must run before any
 * event arrives, since it creates the lateinit presenter and registers for events. onDestroy
 * unbinds the presenter and unregisters, in that order.
 */
package com.vellarex.model.pay.union.service

import android.content.Context

import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.vellarex.customize.bus.http.bean.PayRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.ibd.base.model.event.UnionPayEvent
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.model.pay.union.http.UnionPayPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.unionpay.UPPayAssistEx

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayService : UnionPayPresenter.UnionPayCallback {

    private lateinit var unionPayPresenter: UnionPayPresenter

    fun onCreate(){
        unionPayPresenter = UnionPayPresenter()
        unionPayPresenter.bindView(this)

        EventBus.getDefault().register(this)
    }

    fun onDestroy(){
        unionPayPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 银联支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnionPayEvent(event: UnionPayEvent){
        // The event's fields are copied into a PayRequest; the event's context rides along so that
        // the reply can start the payment with it.
        unionPayPresenter.unionPayOrder(PayRequest(event.orderId, event.payPrice, event.payType, event.orderType), event.context)
    }

    override fun unionPayPaySuccess(bean: PayRequest, context: Context, data: ResultBean<String>) {
        // With a nonzero code no payment is launched; only the server's message is toasted.
        if (data.code == 0){
            when (bean.payType){
                "10" -> {
                    // For payType 10 the reply data must be a JSON object of strings, and its tn
                    // entry is what UPPayAssistEx.startPay receives, with mode "00".
                    val orderMap = Gson().fromJson<HashMap<String, String>>(data.data,
                        object : TypeToken<HashMap<String, String>>() {

                        }.type)

                            UPPayAssistEx.startPay(context, null, null,
                                orderMap["tn"], "00")

                }

                "11" -> {
                    val request = UnifyPayRequest()
                    // For payType 11 the raw reply data goes to UnifyPayPlugin unchanged, with
                    // payChannel "04".
                    request.payChannel = "04"
                    request.payData = data.data
                    UnifyPayPlugin.getInstance(context).sendPayRequest(request)
                }

                "12" -> {

                }

            }
        }else{
            ToastUtil.showLongToast(context, data.message)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }
}
