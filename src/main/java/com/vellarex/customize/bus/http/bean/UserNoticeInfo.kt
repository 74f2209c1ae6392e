/*
 * Holds one user notice; only images, noticeCode, noticeType and other may be null.
 */
package com.vellarex.customize.bus.http.bean

data class UserNoticeInfo(
    val createDate: String,
    val icon: String,
    val images:String?,
    val nativeUrl: String,
    val noticeCode: String?,
    val noticeContext: String,
    val templateName: String,
    val noticeTitle: String,
    val noticeType: String?,
    val other: String?,
    var userNoticeStatus: String,
    val userNoticeUuid: String
) {
}
