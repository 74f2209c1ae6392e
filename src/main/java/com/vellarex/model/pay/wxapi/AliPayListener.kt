package com.vellarex.model.pay.wxapi

/**
 * Receives the one code that AliPay.pay delivers on the main thread: 9000, 6001 or -1.
 */
interface AliPayListener {

    fun payResult(code: Int)

}
