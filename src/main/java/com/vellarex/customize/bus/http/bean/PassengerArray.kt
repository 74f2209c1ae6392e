/*
 * Holds one passenger's name, ID card and phone, all as non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class PassengerArray(
    val name:String,val idCard:String, val phone :String
)
