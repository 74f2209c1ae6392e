/*
 * Wraps a single qrcodeUuid string as one request value object.
 */
package com.vellarex.customize.bus.http.bean

data class BindDetailRequest(
    val qrcodeUuid: String
)
