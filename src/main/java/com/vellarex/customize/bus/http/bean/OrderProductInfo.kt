/*
 * Carries eight non-null strings; even the count and flag fields are text, not numbers or
 * booleans.
 */
package com.vellarex.customize.bus.http.bean

data class OrderProductInfo(
    val passengerCount: String,
    val productName: String,
    val productTitle: String,
    val productUuid: String,
    val saleType: String,
    val mailFlag: String,
    val productType: String,
    val generateQrcodeFlag: String
)
