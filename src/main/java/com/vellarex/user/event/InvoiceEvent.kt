/*
 * Data class pairing an InvoiceStatus with optional company info, null by default.
 */
package com.vellarex.user.event

import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo

data class InvoiceEvent(val status: InvoiceStatus, val bean: InvoiceCompanyInfo? = null)
