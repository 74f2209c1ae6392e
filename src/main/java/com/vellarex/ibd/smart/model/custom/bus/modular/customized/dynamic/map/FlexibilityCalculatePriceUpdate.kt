/*
 * Fetches a flexible-trip price from the API and writes the total, discount and real price into
 * the fragment's views. If the request fails, it shows the response message as a toast instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.smart.model.custom.bus.R

suspend fun DynamicBusTicketFragment.updateFlexibilityCalculatePrice(
    dialog: AlertDialog, fragment: DynamicBusTicketFragment,
    request: FlexibilityCalculatePriceRequest,
) {
    val response = safeRequest {
        getCustomBusApiService().flexibilityCalculatePrice(request)
    }
    // The dialog is cancelled before the result is checked, so it closes on success and on failure
    // alike.
    dialog.cancel()
    if (response.isSuccessful()) {
        // When data or a price field is null, the view shows only the currency sign, such as "￥"
        // or "-￥".
        fragment.requireView()
            .findViewById<TextView>(R.id.tv_price).text = "￥${response.data?.totalPrice ?: ""}"

        fragment.requireView()
            .findViewById<TextView>(R.id.tv_preferential_price).text =
            "-￥${response.data?.discountPrice ?: ""}"

        fragment.requireView()
            .findViewById<TextView>(R.id.tv_price2).text = "￥${response.data?.realPrice ?: ""}"

        // Unlike the price views above, the sum view gets the real price without a currency sign.
        fragment.requireView()
            .findViewById<TextView>(R.id.tv_money_sum).text = response.data?.realPrice ?: ""

        // Refreshes the rider text using the fragment's current adult and child ticket counts.
        fragment.updateTvRiderText(
            fragment.numberOfAdults,
            fragment.numberOfChildTickets
        )
    } else {
        fragment.showLongToast(response.message)
    }
}
