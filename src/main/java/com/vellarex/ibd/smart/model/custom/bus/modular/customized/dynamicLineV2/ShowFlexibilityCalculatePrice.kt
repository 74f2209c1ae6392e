/*
 * Requests a flexible-fare price, then on success reveals the offer panel with the total, discount
 * and payable amounts, or otherwise shows the response message as a long toast. Views are found
 * through requireView, so the fragment's view must still exist when the response arrives.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.smart.model.custom.bus.R

import kotlinx.coroutines.delay

suspend fun showFlexibilityCalculatePrice(
    loadingDialog: AlertDialog,
    fragment: DynamicPassengerChoseFragment,
    request: FlexibilityCalculatePriceRequest
) {
    val response = safeRequest {
        requestFlexibilityCalculatePrice(request)
    }

    // The 500 ms pause runs before the dialog is dismissed, on both the success and failure paths.
    delay(500)
    loadingDialog.dismiss()

    if (response.isSuccessful()) {
        // A null field leaves only the symbol, e.g. "￥" or "-￥".
        fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_offer_information).visibility =
            View.VISIBLE
        // 更新UI显示价格
        fragment.requireView().findViewById<TextView>(R.id.tv_price).text =
            "￥${response.data?.totalPrice ?: ""}"
        fragment.requireView().findViewById<TextView>(R.id.tv_preferential_price).text =
            "-￥${response.data?.discountPrice ?: ""}"
        fragment.requireView().findViewById<TextView>(R.id.tv_price2).text =
            "￥${response.data?.realPrice ?: ""}"
        // Unlike tv_price2, this total shows realPrice without the ￥ sign.
        fragment.requireView().findViewById<TextView>(R.id.tv_money_sum).text =
            response.data?.realPrice ?: ""
        fragment.updateTvRiderText(
            numberOfAdults = fragment.numberOfAdults,
            numberOfChildTickets = fragment.numberOfChildTickets
        )
    } else {
        fragment.showLongToast(response.message)
    }
}
