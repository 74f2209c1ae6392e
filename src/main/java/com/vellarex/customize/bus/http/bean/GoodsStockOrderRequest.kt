/*
 * Shapes an order body: recipient fields, a total price, and products that each nest their own
 * standard lines.
 */
package com.vellarex.customize.bus.http.bean

data class GoodsStockOrderRequest(
    val consigneeName:String,
    val phoneNumber:String,
    val addressDetails:String,
    val totalPrice:String,
    val icProductList:List<Product>
){
    data class Product(
        val icProductUuid:String,
        val standardList:List<Standard>
        ){}
    /**
     * Quantity and unit price stay strings, so arithmetic on them needs parsing first.
     */
    data class Standard(
        val quantity:String,
        val standardUuid:String,
        val unitPrice:String
        ){}
}
