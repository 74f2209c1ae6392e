/*
 * Pairs one CardInfo with a mutable java.util.ArrayList of QrCode entries.
 */
package com.vellarex.customize.bus.http.bean

import java.util.ArrayList

data class ConsumCodeQuery(
    val cardInfo: CardInfo,
    val qrCodeList: ArrayList<QrCode>
)
