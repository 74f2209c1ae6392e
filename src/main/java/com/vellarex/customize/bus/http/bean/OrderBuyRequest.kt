/*
 * Holds one ticket purchase request: the boarding and alighting stations with their coordinates,
 * the line, dispatch and bus identifiers, timing and passengers, all as strings except the
 * passenger list.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Five fields default to an empty string and may be omitted, but busMode, placed among them, has
 * no default and must be given.
 */
data class OrderBuyRequest(
    val departureTime: String,
    val distance: String,
    val downStationName: String,
    val downStationUuid: String,
    val duration: String,
    val enclosure: String,
    val estimate: String,
    val lineUuid: String,
    val passengerArray: ArrayList<PassengerInfo>,
    val remark: String,
    val ticketId: String,
    val upStationName: String,
    val upStationUuid: String,
    val departureTimeStr:String,
    val lineType:String,
    val upDispatchUuid:String,
    val downDispatchUuid:String,
    val upLat:String,
    val upLng:String,
    val downLat:String,
    val downLng:String,
    val shiftsId:String="",
    val addTicketCode:String="",
    val shiftTaskUuid:String="",
    val busMode:String,
    val busPlateNumber:String="",
    val busUuid:String=""
)
