/*
 * Holds one immutable string, orderUuid; being a data class, it gets value equality and copy().
 */
package com.vellarex.customize.bus.http.bean

data class PayTypeByOrderIdRequest (
    val orderUuid:String

)
