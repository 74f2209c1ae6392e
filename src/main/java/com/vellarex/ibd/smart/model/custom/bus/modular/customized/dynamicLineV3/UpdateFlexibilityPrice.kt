/*
 * Requests a flexible-ride price and closes the waiting dialog once a response arrives. On
 * success, it writes the returned total, discount and real price into the offer views of the given
 * fragment and refreshes the rider text from its adult and child counts. On failure, it shows the
 * response message as a toast.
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

suspend fun DynamicPassengerChoseV3Fragment.updateFlexibilityPrice(
    dialog: androidx.appcompat.app.AlertDialog,
    fragment: DynamicPassengerChoseV3Fragment,
    request: FlexibilityCalculatePriceRequest
) {
    // The call runs through safeRequest, so the result is read only through isSuccessful, data and
    // message.
    val response =
            safeRequest {
                customBusApiService.flexibilityCalculatePrice(request)
            }
    // The dialog is cancelled before the outcome is checked, so it closes on success and on
    // failure alike.
    dialog.cancel()
    if (response.isSuccessful()) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_offer_information)
            .visibility = View.VISIBLE
        // If data or a field is null, only the symbol is shown, for example "￥". A discountPrice
        // of "5" displays as "-￥5".
        fragment.requireView().findViewById<TextView>(R.id.tv_price).text =
            "￥" + (response.data?.totalPrice ?: "")
        fragment.requireView().findViewById<TextView>(R.id.tv_preferential_price).text =
            "-￥${response.data?.discountPrice ?: ""}"
        fragment.requireView().findViewById<TextView>(R.id.tv_price2).text =
            "￥${response.data?.realPrice ?: ""}"
        // This view gets the bare real price, with no currency sign.
        fragment.requireView().findViewById<TextView>(R.id.tv_money_sum).text =
            response.data?.realPrice ?: ""
        // This call runs after the prices are set and uses the fragment's current passenger
        // counts.
        fragment.updateTvRiderText(
            fragment.numberOfAdults,
            fragment.numberOfChildTickets
        )
    } else {
        //      价格计算失败
        fragment.showLongToast(response.message)
    }
}
