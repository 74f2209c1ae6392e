/*
 * Holds one sell date's counts and price for a product, every value a string.
 */
package com.vellarex.customize.bus.http.bean

data class ProductTicketDate(
    val productResidue: String,
    val productSell: String,
    val productSellUuid: String,
    val productTotal: String,
    val productUuid: String,
    val sellDate: String,
    val sellPrice: String
)
