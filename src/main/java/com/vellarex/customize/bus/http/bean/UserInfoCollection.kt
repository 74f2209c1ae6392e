/*
 * Immutable record of five strings; gender and documentType accept any text unchecked.
 */
package com.vellarex.customize.bus.http.bean

data class UserInfoCollection(
    val documentNumber: String,
    val documentType: String,
    val gender: String,
    val userName: String,
    val userPhone: String
)
