/*
 * Pairs one QR code's data string with its invalidation time, both plain strings.
 */
package com.vellarex.customize.bus.http.bean

data class QrCode(
    val invalidTime: String,
    val qrcodeData: String
)
