/*
 * Wraps one shiftsId, which is nullable and has no default value.
 */
package com.vellarex.customize.bus.http.bean

data class OrbitPreordainRequest(
    val shiftsId: String?
)
