/*
 * Holds order details as mutable nullable strings, so any field, prices included, may be unset.
 */
package com.vellarex.customize.bus.http.bean

data class OtherInfo(
    var name:String?,
    var subTitle:String?,
    var startStation:String?,
    var endStation:String?,
    var phone:String?,
    var totalPrice:String? ,
    var realPrice:String?,
    var placeOrderId:String?,
    var lineName:String?,
)
