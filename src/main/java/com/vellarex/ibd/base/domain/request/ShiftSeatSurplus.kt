/*
 * Bundles a shift, a line type and up and down station identifiers as one immutable value.
 */
package com.vellarex.ibd.base.domain.request

data class ShiftSeatSurplus(
    val downStationUuid: String,
    val lineType: String,
    val shiftUuid: String,
    val upStationUuid: String
)
