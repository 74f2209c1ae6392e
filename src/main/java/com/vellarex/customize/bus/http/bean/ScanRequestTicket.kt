package com.vellarex.customize.bus.http.bean

/**
 * Description: 购票对象
 */
data class ScanRequestTicket(
    val busPlateNumber: String
)
