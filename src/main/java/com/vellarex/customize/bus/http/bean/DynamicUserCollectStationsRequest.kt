/*
 * Wraps a single line uuid for a collected-station request.
 */
package com.vellarex.customize.bus.http.bean

data class DynamicUserCollectStationsRequest(
    val lineUuid: String
)
