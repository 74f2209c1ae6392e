/*
 * Wraps a single non-null line identifier in a data class.
 */
package com.vellarex.customize.bus.http.bean

data class OrderLineRequest(val lineUuid: String)
