/*
 * Carries integer price amounts with order-detail, refund and ticket identifiers; no field has a
 * default, so all must be given.
 */
package com.vellarex.customize.bus.http.bean

data class InvoiceList(
    val balancePrice: Int,
    val invoicePrice: Int,
    val makedPrice: Int,
    val orderDetailUuid: String,
    val refundPrice: Int,
    val refundUuid: String,
    val ticketNumber: String,
    val totalOrderPrice: Int
)
