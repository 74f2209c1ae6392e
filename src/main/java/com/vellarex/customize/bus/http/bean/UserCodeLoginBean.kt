/*
 * Pairs a mobile number with its validateCode, both non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class UserCodeLoginBean(
        val userMobile: String,
        val validateCode:String

)
