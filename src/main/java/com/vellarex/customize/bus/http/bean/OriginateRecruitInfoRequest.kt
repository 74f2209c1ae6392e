/*
 * Wraps one non-null recruitUuid string in a data class.
 */
package com.vellarex.customize.bus.http.bean

data class OriginateRecruitInfoRequest(
    val recruitUuid: String
)
