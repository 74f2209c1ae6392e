/*
 * Holds one notice uuid in a var, so it can be reassigned.
 */
package com.vellarex.customize.bus.http.bean

data class UserPostReadRequest(
    var userNoticeUuid: String
)
