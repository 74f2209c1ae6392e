/*
 * Records a card recharge: card number, order uuid, trade time and three balance values, all as
 * strings.
 */
package com.vellarex.customize.bus.http.bean

data class NfcConfirmRecharge(
    val beforeBalance: String,
    val cardBalance: String,
    val cardNo: String,
    val orderUuid: String,
    val rechargeBalance: String,
    val tradeTime: String
)
