/*
 * Carries a line identifier and a direction type as one immutable, non-null pair.
 */
package com.vellarex.ibd.base.domain.request

data class ShiftLineSellFirstDateReq(
    val lineUuid: String,
    val directionType: String
)
