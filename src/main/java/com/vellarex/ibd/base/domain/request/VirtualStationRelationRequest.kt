/*
 * Wraps one virtual station identifier as an immutable, non-null value.
 */
package com.vellarex.ibd.base.domain.request

data class VirtualStationRelationRequest(
    val virtualStationId: String
)
