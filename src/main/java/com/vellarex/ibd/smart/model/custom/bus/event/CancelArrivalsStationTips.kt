package com.vellarex.ibd.smart.model.custom.bus.event

/**
 * Pairs a station name with a flag saying whether it is arrived.
 */
data class CancelArrivalsStationTips(val stationName: String, val isArrivals: Boolean)
