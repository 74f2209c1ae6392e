/*
 * Carries a recharge flag plus an alert message that can be changed.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class NfcIsRecharge(val isRecharge: Boolean, var alertMesage: String)
