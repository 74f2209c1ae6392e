/*
 * Pairs a line's UUID with its name as two immutable strings.
 */
package com.vellarex.ibd.base.domain.response

data class LineByPlateNumber(
    val lineUuid: String,
    val lineName: String
)
