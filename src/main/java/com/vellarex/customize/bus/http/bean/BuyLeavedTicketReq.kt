/*
 * Immutable value holder pairing a bus plate number with two station UUID strings.
 */
package com.vellarex.customize.bus.http.bean

data class BuyLeavedTicketReq(val busPlateNumber:String,
                              val downStationUuid:String,
                              val upStationUuid:String)
