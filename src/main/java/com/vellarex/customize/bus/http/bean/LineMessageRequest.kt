/*
 * Value holder pairing a code string with a search-type string, compared by value.
 */
package com.vellarex.customize.bus.http.bean

data class LineMessageRequest(
    val code: String,
    val searchType: String
)
