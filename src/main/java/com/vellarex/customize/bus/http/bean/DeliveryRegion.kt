/*
 * Pairs a line's name and UUID with a mutable checked flag that starts false.
 */
package com.vellarex.customize.bus.http.bean

data class DeliveryRegion(
    val lineName: String,
    val lineUuid: String,
    var isChecked: Boolean = false
)
