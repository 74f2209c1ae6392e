package com.vellarex.customize.bus.http.bean

/**
 * Three auth request
 */
data class ThreeAuthRequest(
    val channel: String,
    val code: String
)
