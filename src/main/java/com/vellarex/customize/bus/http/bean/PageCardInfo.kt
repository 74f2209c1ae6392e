/*
 * Describes a card; only the useOrg list may be null, and every other field is a required string.
 */
package com.vellarex.customize.bus.http.bean

data class PageCardInfo(
    val cardId: String,
    val cardName: String,
    val cardType: String,
    val useOrg: List<String>?,
    val publishIcon: String,
    val describe: String,
    val publishTextarea: String
)
