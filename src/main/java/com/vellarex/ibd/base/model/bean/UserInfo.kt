/*
 * Data class of user account fields; org, phone, token, identityStatus and both open ids may be
 * null.
 */
package com.vellarex.ibd.base.model.bean

/**
 * sex and nickName have defaults, so constructor calls may omit them.
 */
data class UserInfo(
    val org: ArrayList<Org>?,
    val phone: String?,
    val token: String?,
    var img: String,
    var sex: String="2",
    var nickName: String="",
    val identityStatus: String?,
    val realName: String,
    val idCardNumber: String,
    var expiresTime: String,
    var refreshTime: String,
    var userUuid: String,
    var wxOpenId: String?,
    var aliOpenId: String?)
