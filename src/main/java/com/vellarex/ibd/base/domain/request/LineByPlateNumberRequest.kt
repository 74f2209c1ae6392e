package com.vellarex.ibd.base.domain.request

/**
 * 通过车牌号获取线路信息
 */

data class LineByPlateNumberRequest(val plateNumber: String)
