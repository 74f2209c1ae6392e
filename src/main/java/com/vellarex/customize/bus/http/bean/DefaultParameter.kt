package com.vellarex.customize.bus.http.bean

/**
 * 定制中心默认参数
 */
data class DefaultParameter(val par: String = "")
