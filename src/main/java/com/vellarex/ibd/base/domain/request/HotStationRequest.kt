package com.vellarex.ibd.base.domain.request

/**
 * 查询热点站点
 */

class HotStationRequest(

    val directionType: String,
    val lineUuid: String
)
