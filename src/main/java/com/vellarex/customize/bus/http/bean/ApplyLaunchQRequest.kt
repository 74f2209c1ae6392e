/*
 * Holds the six values of one apply-launch request as an immutable data class.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Every field, peerTotal included, is a non-null String with no default.
 */
data class ApplyLaunchQRequest(val backTime: String,val dropStationUuid: String,val goDepartTime: String,val lineId: String,val upStationUuid: String,val peerTotal: String)
