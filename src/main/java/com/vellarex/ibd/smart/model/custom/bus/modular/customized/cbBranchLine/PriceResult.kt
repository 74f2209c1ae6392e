/*
 * Quote read by ConfirmUiState: total, discount and payable amounts kept as strings, plus a ticket
 * id.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

data class PriceResult(
    val totalPrice: String,
    val discountPrice: String,
    val realPrice: String,
    val ticketId: String
)
