package com.vellarex.customize.bus.http.bean

/**
 * 购票&充值 查询状态响应

 */
data class TicketStatusResponse(
    /** 工单号 */
    val ticketId: String,
    /** 订单状态 */
    val ticketStatus: String
)
