/*
 * Pairs a Boolean inArea result with a dispatchAreaUuid.
 */
package com.vellarex.customize.bus.http.bean

data class DispatchAreaCheck(
    val inArea: Boolean,
    val dispatchAreaUuid: String
)
