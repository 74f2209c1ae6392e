package com.vellarex.customize.bus.http.bean

/**
 * Coordinates and distance are kept as text, so parse them before doing any math.
 */
data class DriverPosition(
    val busNumber: String,//车牌号
    val distance: String,//相距公里数
    val driverName: String,//司机名称
    val driverPhone: String,//司机手机
    val driverStatus: String,//司机状态
    val lat: String,//纬度
    val lng: String,//经度
    val runTime: String,//乘车时间
    val shiftTime: String,//班次时间
    val ticketStatus: String,//车票状态
    val reason: String,//理由
    val stations: List<Station>

) {
    /**
     * Sequence is text, so sorting it as a string puts 10 before 2.
     */
    data class Station(
        val lineStationUuid: String,//线路站点id
        val stationName: String,//站点名称
        val lng: String,//经度
        val lat: String,//纬度
        val sequence: String,//序号
    )
}
