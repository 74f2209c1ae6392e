/*
 * Holds five read-only strings, and being a data class, equality and copy cover all of them.
 */
package com.vellarex.customize.bus.http.bean

data class InsuranceAgreement(
    val summary: String,
    val title: String,
    val url: String,
    val uuid: String,
    val tabName: String
)
