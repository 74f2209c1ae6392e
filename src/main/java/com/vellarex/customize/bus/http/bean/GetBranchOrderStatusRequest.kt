/*
 * Wraps a single order id as a request value.
 */
package com.vellarex.customize.bus.http.bean

data class GetBranchOrderStatusRequest(
        val orderUuid: String
)
