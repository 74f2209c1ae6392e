package com.vellarex.customize.bus.http.bean

/**
 *  连城建模车辆地图数据
 */
data class ConnectionModel(
    val upStation:Station,//上车站点
    val lineName:String,
    val busNumber:String,
    val numberOfSeats:String,
    val upStationList: List<Station> = emptyList(),
    val downStationList: List<Station> = emptyList()
)
