/*
 * Pairs one product with its chosen standard, a quantity and a total price, with quantity and
 * price kept as strings.
 */
package com.vellarex.customize.bus.http.bean

data class ShoppingCartData(
    val product: ProduceInfoResponse,
    val quantityOfCommodity: String,
    val standard: Standard,
    val totalPrice: String
) {
    /**
     * Name, price and uuid of the selected standard.
     */
    data class Standard(
        val standardName: String,
        val standardPrice: String,
        val standardUuid: String
    )
}
