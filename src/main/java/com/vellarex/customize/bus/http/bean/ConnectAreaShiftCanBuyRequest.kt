/*
 * Wraps a single shiftUuid string, the only field of this request.
 */
package com.vellarex.customize.bus.http.bean

data class ConnectAreaShiftCanBuyRequest(
    val shiftUuid: String
)
