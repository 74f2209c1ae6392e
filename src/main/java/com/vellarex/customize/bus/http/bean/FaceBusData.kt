/*
 * One fare record with vehicle, route, order, amount and time, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class FaceBusData (val carLicenseNumber : String, val carNumber : String,
                        val consumeMoney : String, val orderNumber:String,
                        val recordDatetime : String,val routeNumber:String)
