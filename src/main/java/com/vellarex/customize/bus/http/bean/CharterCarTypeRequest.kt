/*
 * Wraps a single search type string as an immutable request value.
 */
package com.vellarex.customize.bus.http.bean

data class CharterCarTypeRequest(
    val searchType: String
)
