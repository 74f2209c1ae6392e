package com.vellarex.customize.bus.http.bean

/**
 * All values, including codes and temperature, are strings. Only source and time are var, so they
 * can be changed after construction; data-class equality also compares time.
 */
data class PassengerInfoRequest(
    val carNumber:String,       //    车牌号
    val documentNumber:String,  //    证件号码
    val documentType:String,    //    证件类型（0为身份证，1为护照，2为港澳通行证，3为台湾通行证）
    val downStationName:String, //    下车站点名称
    val gender:String,          //    性别（0只男，1只女，2不限）
    val industryType:String = "0",  //    行业类型（0为汽车客运，1为景区客运，2为公交类）(字典表中10 为景区客运——渝中2 为公交类——渝中)
    val lineName:String,        //    线路名称（--不限--/十八梯环线/白岩环线/儿童医院）
    val remark:String,          //    备注
    val shopName:String = "",   //    商家名称（名称或者编码）
    val shopNumber:String = "0",    //    商家编码 旅行社列表
    var source:String = "0",        //    来源（默认为0，蓝牙）
    val temperature:String,     //    体温（36.0-38.0）
    val upStationName:String,   //    上车站点名称
    val userName:String,        //    姓名
    val userPhone:String,       //    电话（10-15位纯数字）
    var time:String             //    时间戳
)
