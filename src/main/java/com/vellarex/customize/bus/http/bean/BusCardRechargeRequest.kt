/*
 * Holds a recharge's card unique id, card number and amount, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class BusCardRechargeRequest(
    val cardUuid: String,   //卡唯一编号
    val cardNumber: String, //卡号
    val amount: String,     //充值金额
)
