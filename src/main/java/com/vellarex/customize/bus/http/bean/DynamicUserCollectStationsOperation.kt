package com.vellarex.customize.bus.http.bean

/**
 * lineStationUuidList is mutable, so whoever holds it can change it after construction.
 */
data class DynamicUserCollectStationsOperation(
    val lineUuid: String,
    val lineType: String, //收藏的线路 类型，是市内线还是市际线 MAIN-干线 BOUNCE-分流
    val lineStationUuidList: MutableList<String> // 站点uuid
)
