package com.vellarex.customize.bus.model.xd.nfc.event

/**
 *充值提现流程
 */
data class NfcReviewStep(val step:Int,val data:Any?=null)
