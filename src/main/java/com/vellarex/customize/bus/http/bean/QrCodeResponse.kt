/*
 * Immutable holder pairing QR code data with its invalidTime, both kept as plain strings.
 */
package com.vellarex.customize.bus.http.bean

data class QrCodeResponse(
    val invalidTime: String,
    val qrcodeData: String
)
