/*
 * Passenger details whose three identity fields may be null, while passengerType defaults to "1"
 * when not given.
 */
package com.vellarex.customize.bus.http.bean

data class PassengerInfo(
    val idCard :String? , val name:String?, val phone:String?,val passengerType:String = "1"
)
