/*
 * Holds the fields of a payment reply: the order amount, pay status and response code are Ints,
 * and every other field is a String.
 */
package com.vellarex.customize.bus.http.bean

data class NfcBJPayResponse(
    val backendUrl: String,
    val merchantNo: String,
    val merchantOrderNo: String,
    val mpcOrderNo: String,
    val orderAmt: Int,
    val orderCreateTime: String,
    val orderDesc: String,
    val orderPayStatus: Int,
    val payChannel: String,
    val payUrl: String,
    val productNo: String,
    val respCode: Int,
    val respDesc: String,
    val terminalType: String
)
