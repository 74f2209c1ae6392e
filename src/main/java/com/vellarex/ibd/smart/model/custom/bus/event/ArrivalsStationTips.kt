package com.vellarex.ibd.smart.model.custom.bus.event

/**
 * Pairs a station name with an integer code for an arrival tip.
 */
data class ArrivalsStationTips(val stationName: String, val code: Int)
