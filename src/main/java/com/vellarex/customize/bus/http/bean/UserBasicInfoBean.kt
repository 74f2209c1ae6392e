/*
 * Pairs a sex value with a nickname, both non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class UserBasicInfoBean(
        val sex: String,
        val nickName: String
)
