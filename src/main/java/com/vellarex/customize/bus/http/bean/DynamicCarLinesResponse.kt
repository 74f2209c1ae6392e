package com.vellarex.customize.bus.http.bean

/**
 * Line details, with times, stations and ticket notes kept in separate up and down fields. Only
 * lineType and recruit are var, so changing them after construction also changes equals and
 * hashCode. isNeedRealName is an Int, while enableChildTicket and enableSpecialBus are Strings.
 */
data class DynamicCarLinesResponse (
    val lineName: String, // 线路名称
    val lineUuid: String, // 线路UUID

    val lineStatus: String, // 线路状态
    val directionType: String, // 方向类型

    val upDuration: String, // 上行时长
    val upDistance: String, // 上行距离

    val upFirstBusTime: String?, // 上行第一班车时间
    val upLastBusTime: String?, // 上行最后一班车时间

    val upOriginatingStationName: String?, // 上行起始站名称
    val upTerminalStationName: String?, // 上行终点站名称

    val downFirstBusTime: String?, // 下行第一班车时间
    val downLastBusTime: String?, // 下行最后一班车时间

    val downOriginatingStationName: String?, // 下行起始站名称
    val downTerminalStationName: String?, // 下行终点站名称

    val downDuration: String, // 下行时长
    val downDistance: String, // 下行距离

    val lineClass: String, // 线路类别
    val ticketAgreement: String, // 购票协议
    val allowBuyMaxDays: Int, // 最大可提前订票天数
    val allowSearchMaxDays: Int, // 最大可提前搜索天数
    val allowSingleMaxNum: Int, // 单笔订单最大购票数
    val isNeedRealName: Int, // 是否实名购票
    val upTicketExplain: String?, // 上行购票说明
    val downTicketExplain: String?, // 下行购票说明
    var lineType: String?, // 线路类型
    val dispatchType: String?, // 发车类型
    val ticketType: String?, // 车票类型
    val baseCount: String, // 单价基数计算方式
    val lineContext: String, // 线路说明
    val runningMode: String, // 运行方式
    val ridingMode: String, // 乘坐方式
    val enableChildTicket: String, // 是否有儿童票
    var recruit: RecruitLineInfoResponse?, // 招募线路信息
    val baseAmount: String, // 单价基数
    val enableSpecialBus: String, // 是否专车
    val lineGpsId: String?, // 线路GPS标识
    val lineNote: String, // 线路备注

    val preShiftCreateTime: String // 预约下个班次的时间
)
