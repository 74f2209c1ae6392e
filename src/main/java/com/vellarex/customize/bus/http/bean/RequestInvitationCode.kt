/*
 * Wraps one prefixUrl string in a data class for invitation-code requests.
 */
package com.vellarex.customize.bus.http.bean

data class RequestInvitationCode(val prefixUrl: String)
