/*
 * Carries isInvoice and carTypeNumber, both nullable strings with no default values.
 */
package com.vellarex.customize.bus.http.bean

data class OrderAddInfoRental(
    val isInvoice: String?,
    val carTypeNumber: String?
)
