/*
 * Immutable holder pairing a list of dispatch-area records with one DynamicCarLinesResponse; both
 * properties are non-null.
 */
package com.vellarex.customize.bus.http.bean

data class NearDynamicLineResponse(
    val dispatchAreaDtoList: List<DispatchAreaDto>,
    val lineBasicInfoDto: DynamicCarLinesResponse) {
    /**
     * Every nested field, lat, lng and sequence included, is a non-null String, so any arithmetic
     * on them needs parsing first.
     */
    data class DispatchAreaDto(
        val cityCode: String,
        val dispatchAreaName: String,
        val dispatchAreaType: String,
        val dispatchAreaUuid: String,
        val lat: String,
        val lineUuid: String,
        val lng: String,
        val sequence: String,
        val tbaDrawType: String,
        val tbaFill: String,
        val tbaLngLat: String,
        val tbaName: String,
        val tbaUuid: String,
        val tbatBorderColor: String,
        val tbatName: String
    )
}
