/*
 * Gson-mapped reply to placing an order, in which every field is a nullable String.
 */
package com.vellarex.customize.bus.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson also accepts the orderUuid key for orderId and the deposit key for realCost.
 */
data class OrderByResponse(
    @SerializedName("isAdvance")
    val isAdvance: String?,
    @SerializedName(value = "orderId", alternate = ["orderUuid"])
    val orderId: String?,
    @SerializedName(value = "realCost", alternate = ["deposit"])
    val realCost: String?,
    @SerializedName("totalPrice")
    val totalPrice: String?
)
