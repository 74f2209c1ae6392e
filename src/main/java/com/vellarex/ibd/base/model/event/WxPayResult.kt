package com.vellarex.ibd.base.model.event

/**
 * Posted by the WeChat pay callback: code is the WeChat errCode (0 paid, -1 failed, -2 cancelled).
 */
data class WxPayResult(val code: Int)
