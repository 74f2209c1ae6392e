/*
 * The pass flag is a nullable string rather than a boolean, and it defaults to "false" when the
 * constructor omits it.
 */
package com.vellarex.customize.bus.http.bean

data class PassengerAuthResponse(
   // 实名认证是否通过
    val passed:String? ="false",
    // 乘客的uuid
    val passengerUuid:String?)
