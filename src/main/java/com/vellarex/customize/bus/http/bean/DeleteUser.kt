/*
 * Request data carrying a single non-nullable user password string.
 */
package com.vellarex.customize.bus.http.bean

data class DeleteUser(
    //用户密码
    val userPassword: String
)
