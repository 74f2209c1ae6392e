package com.vellarex.customize.bus.http.bean

/**
 * NFC充值写卡成功上报（字段与 NfcConfirmRechargeRequest 相同，不含卡号）
 */
data class NfcOrderStatusReq(
    val afterBalance: String, //写入卡金额（分）
    val cardTradeSeq: String, //卡内充值序列号
    val orderUuid: String, //订单UUID
    val terminalNo: String, //终端机器编号
    val terminalTradeSeq: String, //终端交易序列号
    val tradeMark: String, //充值标识
    val tradeTime: String, //交易时间
    val tradeType: String //交易类型
)
