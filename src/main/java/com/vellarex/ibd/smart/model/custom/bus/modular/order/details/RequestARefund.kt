package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.config.safeRequest

suspend fun NfcOrderInfoFragment.requestARefund(orderId:String){
    var response= safeRequest { refundResponse(orderId) }
    // Any code other than 0 does nothing here: no dialog, and the page stays open.
    if (response.code==0){
        /**
         * 订单号为 "1" 时弹窗提示，否则关闭页面
         */
        if (orderId == "1"){
            showAlertDialog(response.message, orderId)
        }else{
            finishThis()
        }

    }
}
