/*
 * Pairs a channel code with a page index, both carried as strings.
 */
package com.vellarex.customize.bus.http.bean

data class CommodityTicketRequest(
    val channelCode: String,
    val pageIndex: String
)
