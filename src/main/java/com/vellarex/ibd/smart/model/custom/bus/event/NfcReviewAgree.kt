/*
 * Wraps a single agree flag in a value-compared data class.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class NfcReviewAgree(val agree: Boolean)
