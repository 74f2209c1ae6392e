/*
 * Groups goTime, recruitUuid and userMobile, all strings with no defaults.
 */
package com.vellarex.ibd.base.domain.request

data class ParticipateInRecruitmentRequest(
    val goTime: String,
    val recruitUuid: String,
    val userMobile: String
)
