/*
 * Carries only a page number, kept as a mutable string property.
 */
package com.vellarex.customize.bus.http.bean

data class HistoryTicketRequest(
    var pageNum:String
)
