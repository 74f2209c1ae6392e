/*
 * Holds an order's id, real cost and advance flag, all as non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class CharteredOrder(val realCost: String, val orderId: String,  val isAdvance:String)
