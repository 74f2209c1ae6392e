/*
 * Immutable record linking an express order to its order and send status.
 */
package com.vellarex.customize.bus.http.bean

data class ExpressOrderInfoResponse (val expressOrderUuid : String, val orderUuid : String,
                                     val sendNumber : String, val lastSendStatus : String)
