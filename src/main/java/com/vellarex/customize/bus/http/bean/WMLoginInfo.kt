package com.vellarex.customize.bus.http.bean

/**
 * Ticket expiry is kept as a String, so callers must parse it before comparing.
 */
data class WMLoginInfo(
    val appClientId: String,//	string	客户端ID
    val appTicket: String,//	string	票据
    val expires: String,// 票据过期时间
    val openUserId: String,//	string	微脉用户ID
)
