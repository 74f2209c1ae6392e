package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.customize.bus.http.bean.BookingInputNodeInfo

/**
 * Carries one booking input node whose appointment data has changed.
 */
data class AppointmentChangedEvent(val bean: BookingInputNodeInfo)
