/*
 * Holds lineUuid and advancedTicket as fixed values, while enrolment is a var that can be
 * reassigned after construction.
 */
package com.vellarex.customize.bus.http.bean

data class RecruitLineInfoResponse(
    var enrolment: String,
    val lineUuid: String,
    val advancedTicket: String
)
