/*
 * Holds four string values bundled together as one request object.
 */
package com.vellarex.ibd.base.domain.request

/**
 * As a data class, equality, hashing and copy cover all four fields.
 */
data class LineStationRemarksReq(
    val businessType: String,
    val directionType: String,
    val lineCode: String,
    val lineType: String,
)
