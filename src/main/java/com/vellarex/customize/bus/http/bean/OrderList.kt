/*
 * Pairs a mutable page number, held as a string, with a search type.
 */
package com.vellarex.customize.bus.http.bean

data class OrderList(var pagNumber: String, val searchType: String)
