package com.vellarex.customize.bus.http.bean

/**
 * Same cardTypeUuid as VellarexBusCard; the trailing comma is valid Kotlin.
 */
data class VellarexRegisterBusCardRequest (
    val cardTypeUuid: String,
)
