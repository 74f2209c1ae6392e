package com.vellarex.ibd.base.domain.response

/**
 * Title : 钱包支付的返回数据
 */
data class WalletPayResponse(
      val userWallet: String                           // 剩余余额
)
