package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.customize.bus.http.bean.BusPositionBean

/**
 * Wraps a bus position bean; not a data class, so equality is identity.
 */
class BusTicketBuyEvent(val bean: BusPositionBean)
