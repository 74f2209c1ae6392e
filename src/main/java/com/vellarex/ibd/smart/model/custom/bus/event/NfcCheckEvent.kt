/*
 * Holds the fee, annual end date and recharge count as strings, and the first two are mutable.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class NfcCheckEvent(var checkFee: String, var annualEndDate: String, val rechargeCount: String)
