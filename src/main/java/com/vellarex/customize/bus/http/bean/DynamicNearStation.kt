/*
 * Holds a dispatch area UUID with string coordinates, where only lng is nullable.
 */
package com.vellarex.customize.bus.http.bean

data class DynamicNearStation(
    val dispatchAreaUuid: String,
    val lat: String,
    val lng: String?,
)
