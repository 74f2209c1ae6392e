/*
 * Pairs a lat/lng position, both kept as strings, with several lineUuid values.
 */
package com.vellarex.ibd.base.domain.request

data class NearDynamicLineRequest(
    val lat: String,
    val lineUuid: List<String>,
    val lng: String
)
