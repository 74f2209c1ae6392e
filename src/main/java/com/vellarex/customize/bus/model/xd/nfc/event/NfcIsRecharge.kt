package com.vellarex.customize.bus.model.xd.nfc.event

/**
 *  是否充值
 */
data class NfcIsRecharge(val isRecharge:Boolean,var alertMesage:String)
