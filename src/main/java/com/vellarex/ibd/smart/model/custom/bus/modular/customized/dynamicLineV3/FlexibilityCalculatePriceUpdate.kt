/*
 * Requests a flexible-ticket price, then closes the caller's dialog and either fills the offer
 * panel with the total, discount and payable amounts or shows the response message as a long
 * toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * 灵活车票计算价格
 */
suspend fun DynamicBusTicketV3Fragment.flexibilityCalculatePriceUpdate(
    dialog: AlertDialog,
    request: FlexibilityCalculatePriceRequest
) {
    // This single-lambda form of safeRequest returns a response that is checked below, instead of
    // handling the result through callbacks.
    val response = safeRequest {
        customBusApiService.flexibilityCalculatePriceCall(
            request
        )
    }
    // The dialog is cancelled on both outcomes, before the result is checked.
    dialog.cancel()
    if (response.isSuccessful()) {
        val requireView = requireView()
        requireView.findViewById<ConstraintLayout>(R.id.cl_offer_information).visibility = View.VISIBLE
        // If data or an amount is null, only the sign remains, so the field shows "￥".
        requireView.findViewById<TextView>(R.id.tv_price).text = "￥${response.data?.totalPrice ?: ""}"
        requireView.findViewById<TextView>(R.id.tv_preferential_price).text = "-￥${response.data?.discountPrice ?: ""}"
        requireView.findViewById<TextView>(R.id.tv_price2).text = "￥${response.data?.realPrice ?: ""}"
        // The sum field shows realPrice without the currency sign.
        requireView.findViewById<TextView>(R.id.tv_money_sum).text = "${response.data?.realPrice ?: ""}"
        updateTvRiderText(numberOfAdults,numberOfChildTickets)
    }else{
        // Only the failure branch shows a message; the success branch updates the views without
        // one.
        showLongToast(response.message)
    }
}
