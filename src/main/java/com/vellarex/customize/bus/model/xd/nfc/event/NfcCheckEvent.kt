package com.vellarex.customize.bus.model.xd.nfc.event

/**
 *卡检成功回调
 */
data class NfcCheckEvent(var checkFee:String,var annualEndDate:String)
