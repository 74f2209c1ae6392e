/*
 * Holds three read-only strings, so two instances are equal only when all three match.
 */
package com.vellarex.customize.bus.http.bean

data class IntegralDescriptionResponse (
    val title: String,
    val url: String,
    val uuid: String
)
