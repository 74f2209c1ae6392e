/*
 * Opens the order's ticket screen: it checks the status, fetches tickets through safeRequest, puts
 * them into a Bundle as JSON and opens TicketInfoManagerFragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import com.vellarex.customize.bus.http.bean.OrderTicketRequest
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.TicketInfoManagerFragment
import com.google.gson.Gson

internal suspend fun DynamicOrderFragment.showTicketInfo() {
    // Only statuses "2", "6" and "11" allow viewing; any other, including null, shows a toast and
    // sends no request.
    if (!listOf("2", "6", "11").contains(order.orderStatus)) {
        showLongToast("无法查看车票")
        return
    }

    // A null order UUID is sent as an empty string.
    val result = safeRequest { customBusApiService.orderTicket(OrderTicketRequest(order.orderUuid ?: "")) }

    // A nonzero code ends here without any message.
    if (result.code == 0) {

        val list: ArrayList<UserTicketsResponse> = result.data!!
        val bundle = Bundle().apply {
            putString("object", Gson().toJson(list))
        }

        val context = requireContext()
        // When a fast repeat is flagged, the fetched tickets are dropped and no screen opens.
        if (!BtnClickUtils.isFastDoubleClick()) {
            context.openFragment(
                TicketInfoManagerFragment::class.java.name,
                "车票",
                bundle,
            )
        }
    }
}
