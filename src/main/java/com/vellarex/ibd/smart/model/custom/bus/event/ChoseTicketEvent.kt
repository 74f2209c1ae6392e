/*
 * Carries one ShiftTicketInfo bean as a value-compared data class.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.customize.bus.http.bean.ShiftTicketInfo

data class ChoseTicketEvent(val bean: ShiftTicketInfo)
