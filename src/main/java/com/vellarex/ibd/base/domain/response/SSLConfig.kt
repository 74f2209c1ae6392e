/*
 * Holds checkStatus, dowloadUrl and version as three string fields.
 */
package com.vellarex.ibd.base.domain.response

data class SSLConfig(
    val checkStatus: String,
    val dowloadUrl: String,
    val version: String,
)
