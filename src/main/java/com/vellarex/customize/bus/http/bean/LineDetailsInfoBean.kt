package com.vellarex.customize.bus.http.bean

/**
 * Every field defaults to "" or an empty list, so all can be omitted. Prices, times, distance and
 * nearestSeq are strings; callers must parse them and handle "". Only lineMapList can be
 * reassigned later.
 */
data class LineDetailsInfoBean(

    val basicPrice: String = "",////////基础票价

    val lineStationList: MutableList<BusStation> = ArrayList(),//////////////////站点列表
    val businessType: String = "",//业务类型
    val dirctionType: String = "",//方向类型
    val firstBusTime: String = "",//第一班车开车时间
    val firstStationName: String = "",//首站名称
    val isOneWay: String = "",//定制班车路线是否是单程
    val lastBusTime: String = "",//最后一班车开车时间
    val lastStationName: String = "",//终点站名称
    val lineCode: String = "",//线路编码
    val lineName: String = "",//线路名称
    val linePro: String = "",//乘坐方式
    val lineStatus: String = "",//线路状态
    val lineType: String = "",//线路类型

    val lineUuid: String = "",//线路uuid

    val distance: String = "",//距离
    val nearestSeq: String = "",//最近站点的序号
    val totalPrice: String = "",//总票价


    val upTicketRemark: String = "",///////////////////上班票备注
    val downTicketRemark: String = "",///////////////下班票备注



    val followPhone: String = "",

    var lineMapList: MutableList<Trace> = ArrayList()//////轨迹

)
