/*
 * Immutable event value whose status is an Int defaulting to 0.
 */
package com.vellarex.customize.bus.http.bean

data class NfcAbnormalOrderEvent(val status:Int = 0)
