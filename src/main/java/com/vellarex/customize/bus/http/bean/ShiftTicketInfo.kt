/*
 * Plain value holder for a shift's ticket details; equality, hashing and copy cover every
 * constructor field.
 */
package com.vellarex.customize.bus.http.bean

/**
 * All parameters default to an empty string or zero, so it can be built with no arguments; only
 * date and shiftTime can be reassigned afterwards.
 */
data class ShiftTicketInfo(var date:String="",var shiftTime:String="",val ticketName:String="",
                           val shiftId:String="",val ticketId:String="", val originalPrice:Int=0,val discountPrice:Int=0,
                           val ticketSurplus:String="",val ticketTotal:String="",
                           val startUseTime:String="",val endUseTime:String="",val useTimeAlias:String="",
                           val shiftStatusExplain:String="",val shiftStatus:String="",
                           val directionType:String="",)
