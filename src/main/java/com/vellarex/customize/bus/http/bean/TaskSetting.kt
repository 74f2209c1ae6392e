/*
 * Immutable value holding a bus's driver, line, shift and task identifiers plus an AfterStation
 * list.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Distances, passenger limits and the radius stay strings, so callers must parse them.
 */
data class TaskSetting(
    val afterStationList: List<AfterStation>,
    val busUuid: String,
    val driverName: String,
    val driverPhone: String,
    val driverUuid: String,
    val lineDistance: String,
    val lineMaxDistance: String,
    val lineMaxPassengers: String,
    val lineUuid: String,
    val shiftTaskUuid: String,
    val shiftTime: String,
    val shiftUuid: String,
    val taskLineUuid: String,
    val taskPassengers: String,
    val ticketExtRadius: String,
    val taskLineType: String
)
