/*
 * Request body that names one order by its orderUuid alone.
 */
package com.vellarex.customize.bus.http.bean

data class OrderInfoRequest(
    val orderUuid: String
)
