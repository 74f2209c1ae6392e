package com.vellarex.customize.bus.http.bean

/**
 * Every field is a non-null String, including amounts and times. Callers must parse couponValue,
 * couponOriginalValue and the time fields before doing any arithmetic or comparison.
 */
data class BusIcCouponResponse (
    // 卡用户账务优惠券id
    val cardUserCouponUuid: String,
    // 卡优惠券id
    val cardCouponUuid: String,
    // 卡id
    val cardUuid: String,
    // 使用状态
    val useStatus: String,
    // 购买时间
    val getTime: String,
    // 使用时间
    val useTime: String,
    // 最近一次使用流水号
    val useSeq: String,
    // 面额
    val couponValue: String,
    // 售价
    val couponOriginalValue: String,
    // 卡号
    val cardNo: String,
    // 优惠券名称
    val couponName: String,
    // 优惠券类型
    val couponType: String,
    // 开始时间
    val useStartTime: String,
    // 结束时间
    val useEndTime: String,
    // 优惠券编号
    val couponNumber: String,
    // 封面图
    val coverImageUrl: String
)
