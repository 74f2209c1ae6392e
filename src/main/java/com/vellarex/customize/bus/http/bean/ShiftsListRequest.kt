/*
 * Holds four non-null strings; none has a default, so all must be passed.
 */
package com.vellarex.customize.bus.http.bean

data class ShiftsListRequest(val directionType:String,val lineUuid:String,val starDate:String,val endDate:String)
