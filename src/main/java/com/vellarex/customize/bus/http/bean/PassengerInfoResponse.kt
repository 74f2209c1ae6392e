/*
 * Carries one passenger record with ids, identity, contact and school details; every field has a
 * default, so it can be built without arguments.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Only linkManType defaults to a non-empty value, "0", which marks the passenger as not common.
 */
data class PassengerInfoResponse(
    val userUuid:String = "",           //用户uuid
    val passengerUuid: String = "",     //乘客id
    val passengerName: String = "",     //乘客姓名
    val passengerIdCard: String = "",   //乘客身份证
    var passengerPhotoNo: String = "",
    var phoneNumber:String = "",
    var gradeName:String = "",          //年级
    var className:String = "",          //班级
    var additionalInfo:String = "",     //备注信息
    var address:String = "",            //地址
    var linkManType:String = "0"          //默认为不常用0，常用为1，删除为-1
)
