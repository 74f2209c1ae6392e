package com.vellarex.ibd.base.domain.response

/**
 * Title : 钱包的单条交易数据
 */
data class WalletTradeResponse (
        val afterBalance: String,                       // 完成后的钱包余额
        val beforeBalance: String,                      // 完成前的钱包余额
        val orderId: String,                            // 订单 id
        val orderNumber: String,                        // 订单号
        val payTime: String,                            // 支付时间
        val payType: String,                            // 支付方式
        val tradeAmount: String,                        // 交易金额
        val tradeStatus: String,                        // 交易的状态
        val tradeType: String,                          // 交易的类型
        val walletTradeId: String                       // 钱包交易的 id
)
