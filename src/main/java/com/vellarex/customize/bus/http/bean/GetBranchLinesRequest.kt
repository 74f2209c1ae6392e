/*
 * Holds one line id, which is an empty string when the caller omits it.
 */
package com.vellarex.customize.bus.http.bean

data class GetBranchLinesRequest(
    val lineUuid: String = ""
)
