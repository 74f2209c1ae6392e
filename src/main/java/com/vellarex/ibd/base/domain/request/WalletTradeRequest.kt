package com.vellarex.ibd.base.domain.request

/**
 * 钱包交易记录请求实体类
 */
data class WalletTradeRequest(
    val tradeType: String, //交易类型
    val walletId: String, //当前用户钱包id
    val year: String //查询的年份
)
