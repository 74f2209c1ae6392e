/*
 * Describes one ticket product and its riding time window; isSelected starts false and can be
 * changed in place.
 */
package com.vellarex.customize.bus.http.bean

data class ChangelessLineTicketResponse(
    val ticketId: String?,
    val ticketName: String?,
    val ticketPrice: String?,
    val useTimeAlias: String,//产品时段说明
    val startUseTime: String,//开始乘车时间
    val endUseTime: String,//结束乘车时间
    var isSelected: Boolean = false//是否选中
)
