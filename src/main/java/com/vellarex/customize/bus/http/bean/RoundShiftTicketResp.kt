package com.vellarex.customize.bus.http.bean

/**
 * Description: 往返车票预约对象
 */
data class RoundShiftTicketResp(
    val goTicketList: List<ShiftTicketInfo>,
    val returnTicketList: List<ShiftTicketInfo>
)
