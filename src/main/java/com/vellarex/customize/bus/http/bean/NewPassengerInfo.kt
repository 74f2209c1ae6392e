package com.vellarex.customize.bus.http.bean

/**
 * Only linkManType has a default, "0"; every other field must be given.
 */
data class NewPassengerInfo(
    val additionalInfo: String,  //其他说明
    val address: String,     //地址
    val className: String,   //班级名称
    val gradeName: String,   //年级名称
    val passengerCard: String,    //身份证号
    val passengerMobileNum: String,  //手机号
    val passengerName: String,  //乘车人姓名
    val passengerPhotoNo: String, //乘车人面部信息编号
    val linkManType:String = "0"
)
