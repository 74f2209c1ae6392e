package com.vellarex.ibd.base.domain.response

/**
 * Title : 钱包提现的单条数据
 */
data class WalletCashOutResponse(
        val applyPrice: String,                 // 钱包提现的申请金额
        val applyTime: String,                  // 钱包提现的申请时间
        val cashOutId: String,                  // 钱包提现的 id
        val refundRealPrice: String,            // 钱包提现的退款金额(即提现金额)
        val refundStatus: String,               // 钱包提现的退款状态
        val refundTime: String,                 // 钱包提现的完成时间
        val remark: String                      // 钱包提现的备注说明
)
