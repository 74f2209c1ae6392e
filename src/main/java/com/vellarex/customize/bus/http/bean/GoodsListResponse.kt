/*
 * Holds one ticket item; its counts and prices are strings, alongside a mutable list of
 * SpecialMark entries.
 */
package com.vellarex.customize.bus.http.bean

data class GoodsListResponse(
    val ticketName:String,
    val ticketId:String,
    val ticketTotal:String,
    val ticketSurplus:String,
    val sellingPrice:String,
    val discountPrice:String,
    val ticketPic:String,
    val usageRule:String,
    val specialMark:ArrayList<SpecialMark>
)
