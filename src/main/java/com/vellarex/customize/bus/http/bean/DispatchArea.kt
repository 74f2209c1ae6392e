/*
 * Holds one dispatch area record; every property, coordinates and counts included, is a non-null
 * String, so numeric use needs parsing.
 */
package com.vellarex.customize.bus.http.bean

/**
 * As a data class, equality and copy cover all 21 properties, so records differing only in
 * updateTime are unequal.
 */
data class DispatchArea(
    val cityCode: String,
    val createDate: String,
    val createUserUuid: String,
    val deleteMarker: String,
    val dispatchAreaName: String,
    val dispatchAreaType: String,
    val dispatchAreaUuid: String,
    val lat: String,
    val lineUuid: String,
    val lng: String,
    val pointCount: String,
    val sequence: String,
    val tbaDrawType: String,
    val tbaFill: String,
    val tbaLngLat: String,
    val tbaName: String,
    val tbaUuid: String,
    val tbatBorderColor: String,
    val tbatName: String,
    val updateTime: String,
    val updateUserUuid: String
)
