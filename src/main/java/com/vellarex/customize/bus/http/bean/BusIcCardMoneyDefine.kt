package com.vellarex.customize.bus.http.bean

/**
 * @Description 获取公交卡充值金额
 *    maxMoney	卡最大金额
 *    minMoney	卡最小金额
 *    quickMoney	能充多少块金额
 */
data class BusIcCardMoneyDefine(
    val maxMoney: String,
    val minMoney: String,
    val quickMoney: String,
    val cardMark: String = "",
)
