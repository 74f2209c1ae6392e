/*
 * Immutable holder for one bus card type's descriptive fields, compared by value.
 */
package com.vellarex.customize.bus.http.bean

data class VellarexBusCard(
    val cardTypeUuid: String,
    val cardName: String,
    val cardDescribe: String,
    val ticketPic: String,
    val cardProtocol: String,
    val channelNo: String
)
