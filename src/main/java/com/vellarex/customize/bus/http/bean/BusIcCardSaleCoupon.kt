package com.vellarex.customize.bus.http.bean

/**
 * @Description 公交卡可售卡券
 *      cardCouponUuid	卡券uuid
 *     cardTypeUuids	卡类型uuid(多个用“,”分割)
 *     cardTypeNames	卡类型名称
 *     couponType	券类型
 *     couponPrice	抵扣面值(满减使用)
 *     couponDiscount	抵扣折扣(打折使用)
 *     couponUrl	折扣券url
 *     useStartTime	核销生效时间
 *     useEndTime	核销失效时间
 *     totalNum	总数量
 *     userMaxNum	用户限领数量
 *     residueNum	剩余数量
 *     saleStartTime	购买开始时间
 *     saleEndTime	购买结束时间
 *     applyConditionType	优惠券使用条件
 *     applyMinPrice	优惠券满多少时可以使用
 *     couponName	卡券名称
 *     couponCode	卡券编码
 *     coverImageUrl	卡券封面图的Url
 */
data class BusIcCardSaleCoupon(
    val cardCouponUuid: String,
    val cardTypeUuids: String,
    val cardTypeNames: String,
    val couponType: String,
    val couponPrice: String,
    val couponDiscount: String,
    val couponUrl: String,
    val useStartTime: String,
    val useEndTime: String,
    val totalNum: String,
    val userMaxNum: String,
    val residueNum: String,
    val saleStartTime: String,
    val saleEndTime: String,
    val applyConditionType: String,
    val applyMinPrice: String,
    val couponName: String,
    val couponCode: String,
    val coverImageUrl: String,
)
