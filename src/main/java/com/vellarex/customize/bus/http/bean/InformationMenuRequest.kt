/*
 * Carries a single required channel code as a request payload.
 */
package com.vellarex.customize.bus.http.bean

data class InformationMenuRequest(
    val channelCode: String
)
