/*
 * Immutable pair of a line name and line UUID, both non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class NearbyCustomLine(val lineName: String, val lineUuid: String)
