/*
 * Pairs a channel code with a page index, and both are kept as strings.
 */
package com.vellarex.customize.bus.http.bean

data class InformationRequest (
    val channelCode: String,
    val pageIndex: String
)
