/*
 * Models one node of a booking input tree; childNodes nests nodes of the same type, and only
 * fieldMessage can be changed.
 */
package com.vellarex.customize.bus.http.bean

data class BookingInputNodeInfo(
    val appointmentUuid: String = "",
    val childNodes: ArrayList<BookingInputNodeInfo>? = null,
    var fieldMessage: String = "",
    val fieldType: String = "",
    val parentTreeUuid: String = "",
    val relateTimeMark: String = "",
    val textType: String = "",
    val treeName: String = "",
    val treeUuid: String = ""
)
