/*
 * Turns a phone number entered in the ticket notice dialog into an update request. The held
 * subscription order is copied with the new phone and serialized to JSON, then passed with the
 * order id to the fragment's requestUpdatePhone, and the dialog is closed.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.SMSSubscriptionOrder
import com.vellarex.customize.bus.http.bean.SubscribeUpdatePhoneRequest
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketNoticeServerDialog
import com.google.gson.Gson

class ChangePhoneListener(
    private val data: SMSSubscriptionOrder,
    private val fragment: TicketNoticeServierOrderFragment,
    private val orderUuid: String,
    private val dialog: UserTicketNoticeServerDialog
): UserTicketNoticeServerDialog.SubscribeChangePhoneListener {
    override fun changePhone(phone: String) {
        // copy builds a new order, so the held data keeps its old phone.
        val subscriptionOrder = data.copy(phone = phone)
        val toJson = Gson().toJson(subscriptionOrder)
        fragment.requestUpdatePhone(SubscribeUpdatePhoneRequest(orderUuid, phone, toJson))
        dialog.dismiss()
    }
}
