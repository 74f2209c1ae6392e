/*
 * Holds one invoice application and the tickets it covers. Only busType has a default, "-1". The
 * invoice amount is a String. The ticket list is a java.util.ArrayList, so callers must pass that
 * type.
 */
package com.vellarex.customize.bus.http.bean

import java.util.ArrayList

data class InvoiceRequest(
    val accountAddress: String,
    val accountBank: String,
    val applyTel: String,
    val eMail: String,
    val invoiceAmount: String,
    val invoiceTitle: String,
    val invoiceTitleType: String,
    val moreInfo: String,
    val realUserName: String,
    val taxNum: String,
    val busType: String = "-1",
    val ticketIdArray: ArrayList<InvoiceTicket>
)
