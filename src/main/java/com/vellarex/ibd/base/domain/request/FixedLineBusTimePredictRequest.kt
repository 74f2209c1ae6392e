package com.vellarex.ibd.base.domain.request

/**
 * 公交站点实时到站信息
 */

data class FixedLineBusTimePredictRequest(
    val busNum: String,
    val ticketId: String,
)
