/*
 * Carries a passenger's ID card number and name, either of which may be null.
 */
package com.vellarex.customize.bus.http.bean

data class PassengerAuthRequest(val passengerIdCard : String? , val passengerName : String?)
