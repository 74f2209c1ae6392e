/*
 * Groups any number of line ids, possibly none, into one request object.
 */
package com.vellarex.customize.bus.http.bean

data class DynamicCarLinesRequest(
    val lineUuid: List<String>,//线路id
)
