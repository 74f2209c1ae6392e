/*
 * Holds display data for a code plus a nested result; no field has a default, so all must be
 * supplied.
 */
package com.vellarex.customize.bus.http.bean

data class UniversalCodeInfo(
    val bgColor: String,
    val consumerData: ConsumerData,
    val defaultQrcode: String,
    val healthCode: String,
    val idCard: String,
    val qrAddress: String,
    val qrName: String,
    val userName: String
) {
    /**
     * Pairs a code and message with a QrCodeInfoResponse payload.
     */
    data class ConsumerData(
        val code: String,
        val `data`: QrCodeInfoResponse,
        val message: String
    )
}
