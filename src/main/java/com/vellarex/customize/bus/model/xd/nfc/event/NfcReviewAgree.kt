package com.vellarex.customize.bus.model.xd.nfc.event

/**
 * 同意交易协议
 */
data class NfcReviewAgree(val agree:Boolean)
