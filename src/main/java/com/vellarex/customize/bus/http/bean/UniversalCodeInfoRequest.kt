/*
 * Carries one qrCode string; it is required and has no default.
 */
package com.vellarex.customize.bus.http.bean

data class UniversalCodeInfoRequest(
    val qrCode: String
)
