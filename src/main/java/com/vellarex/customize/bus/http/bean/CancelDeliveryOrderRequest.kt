/*
 * Immutable value holder wrapping one order UUID string; equality compares that value.
 */
package com.vellarex.customize.bus.http.bean

data class CancelDeliveryOrderRequest(val orderUuid:String)
