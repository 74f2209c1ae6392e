/*
 * Immutable request that holds only a card UUID and is compared by it.
 */
package com.vellarex.customize.bus.http.bean

data class VellarexQrCodeRequest (val cardUuid: String)
