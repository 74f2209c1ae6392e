/*
 * Bundles passenger and product lists with remark and additional-info text into one order request
 * value.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Both lists are ArrayLists held by val, so their contents can still change after construction.
 */
data class CommodityOrderRequest(
    val additionalInfo: String,
    val passengerList: ArrayList<Passenger>,
    val productList: ArrayList<Product>,
    val remark: String
) {

    data class Passenger(
        val idCard: String,
        val name: String,
        val phone: String
    )

    data class Product(
        val productId: String,
        val productSellId: String,
        val productStandardId: String
    )
}
