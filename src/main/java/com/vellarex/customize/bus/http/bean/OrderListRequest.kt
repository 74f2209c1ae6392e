/*
 * Bundles paging fields with a list of types, and only pageCount may be null.
 */
package com.vellarex.customize.bus.http.bean

data class OrderListRequest(
    val searchType: String,
    val pagNumber: String,
    val pageCount: String?,
    val typeList: List<String>
)
