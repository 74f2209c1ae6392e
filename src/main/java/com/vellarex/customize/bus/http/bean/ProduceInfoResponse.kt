/*
 * Holds one product's details as plain values: limits and flags stay strings, saleType alone may
 * be null, and its priced variants come as the nested Standard list.
 */
package com.vellarex.customize.bus.http.bean

data class ProduceInfoResponse(
    val allowBuyMaxDays: String,
    val allowSearchMaxDays: String,
    val allowSingleMaxNum: String,
    val imageList: ArrayList<String>,
    val isNeedRealName: String,
    val productName: String,
    val productUuid: String,
    val publishTime: String,
    val publishUuid: String,
    val standardList: List<Standard>,
    val ticketAgreement: String,
    val title: String,
    val url: String,
    val userType: String,
    val saleType: String?,
    val mailFlag: String,
    val productType: String,
    val generateQrcodeFlag:String,
) {
    /**
     * One standardList entry; its price is kept as a string, not parsed.
     */
    data class Standard(
        val standardName: String,
        val standardPrice: String,
        val standardUuid: String
    )
}
