/*
 * Holds a card's balance, number, name, status and creation time, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class XiAnUserCardResponse(
    val balance: String,
    val cardName: String,
    val cardNum: String,
    val cardUuid: String,
    val createTime: String,
    val status: String
)
