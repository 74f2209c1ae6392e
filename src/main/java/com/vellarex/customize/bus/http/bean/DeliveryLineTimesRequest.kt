/*
 * Holds one line UUID, the only value this request carries.
 */
package com.vellarex.customize.bus.http.bean

data class DeliveryLineTimesRequest(val lineUuid: String)
