/*
 * Carries the edited contact, remark and invoice fields together with the order and user uuids.
 */
package com.vellarex.customize.bus.http.bean

data class CharteredOrderUpdateRequest(val isInvoice: String, val orderUuid : String, val remark:String,
val userName: String,val userPhone: String, val userUuid: String)
