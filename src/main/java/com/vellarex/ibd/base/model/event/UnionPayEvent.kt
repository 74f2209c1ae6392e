/*
 * Holds an order's id, price, pay type and order type as strings, plus a Context that it keeps
 * referenced.
 */
package com.vellarex.ibd.base.model.event

import android.content.Context

data class UnionPayEvent(
    val orderId: String,
    val payPrice: String,

    val payType: String,
    val context: Context,
    val orderType: String
)
