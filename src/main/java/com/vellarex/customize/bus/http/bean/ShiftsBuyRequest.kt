/*
 * Read-only properties that carry the fields of one purchase request, with equality and copy over
 * all of them.
 */
package com.vellarex.customize.bus.http.bean

import java.util.ArrayList

/**
 * Every argument is required because none has a default; all except passengerArray may be null,
 * and that list stays mutable as a java.util.ArrayList.
 */
data class ShiftsBuyRequest(val departureTime:String?,
                            val distance:String?,
                            val downStationName:String?,
                            val downStationUuid:String?,
                            val duration:String?,
                            val enclosure:String?,
                            val estimate:String?,
                            val lineUuid:String?,
                            val passengerArray:ArrayList<PassengerInfo>,
                            val remark:String?,
                            val shiftsId:String?,
                            val ticketId:String?,
                            val upStationName:String?,
                            val upStationUuid:String?,
)
