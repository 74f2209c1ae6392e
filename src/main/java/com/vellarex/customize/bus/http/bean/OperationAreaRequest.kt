/*
 * Wraps one non-null lineUuid string, which has no default and must be supplied.
 */
package com.vellarex.customize.bus.http.bean

data class OperationAreaRequest(
    val lineUuid: String
)
