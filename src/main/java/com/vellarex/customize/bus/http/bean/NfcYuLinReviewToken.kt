/*
 * Wraps a single accessToken string, with no other fields or logic.
 */
package com.vellarex.customize.bus.http.bean

data class NfcYuLinReviewToken(
    val accessToken: String
)
