package com.vellarex.customize.bus.http.bean

/**
 * @Description  获取公交卡折扣金额信息
 * @Param
 * 参数名	参数类型	是否必须	备注
 * cardId	String	必须	卡ID
 *
 */
data class BusIcCardInfoRequest(
    val cardId: String
)
