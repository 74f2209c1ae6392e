package com.vellarex.customize.bus.http.bean

/**
 * des:余额查询请求
 */
data class BalanceQueryRequest(val cardno: String)
