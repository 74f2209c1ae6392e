/*
 * Holds a bus card's total spending, balance and withdrawable amount, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class BusCardWithdrawalsMoney(
    val totalPrice: String,//总支出
    val cardBalance: String,//公交卡余额
    val canCashOut: String, //公交卡可提现金额
)
