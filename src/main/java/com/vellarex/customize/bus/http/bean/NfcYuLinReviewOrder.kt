/*
 * Carries card number, holder name, ID number and merchant order number; the mutable orderId
 * starts empty.
 */
package com.vellarex.customize.bus.http.bean

data class NfcYuLinReviewOrder(
    val cardNo: String, //卡号
    val cardholderName: String, //姓名
    val idNumber: String, //身份证号
    val thirdOrderNo: String, //商户订单号
    var orderId: String = ""
)
