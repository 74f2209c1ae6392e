/*
 * Describes one ticket with its holder's name and phone, its start and end usage times, and a
 * picture; status and refund values stay strings.
 */
package com.vellarex.customize.bus.http.bean

data class UserCardResponse(
        val ticketNumber: String,
        val ticketId:String,
        val ticketName: String,
        val ticketStatus: String,
        val isRefund:String,
        val name: String,
        val phone: String,
        val startUsingTime: String,
        val endUsingTime: String,
        val ticketPic:String,
        val specialMark:List<SpecialMark>
) {
    /**
     * Each special mark carries only a tag name.
     */
    data class SpecialMark(val tagName: String)
}
