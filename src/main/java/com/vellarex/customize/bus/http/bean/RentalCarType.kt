package com.vellarex.customize.bus.http.bean

/**
 * 预定租车车型
 */
data class RentalCarType(
    val carImg: String,
    val carType: String,
    val carTypeAgreement: Agreement?,
    val carTypeName: String,
    val insuranceAgreement: Agreement?,
    val seatNumber: String,
    // 最小一天费用
    val minDayPrice: String?,
    val costAgreement: Agreement?
)
