/*
 * Immutable holder of three non-null strings; every field is required at construction.
 */
package com.vellarex.customize.bus.http.bean

data class CardLogoutRequest(val cardno: String,val userPassword:String,val cardId:String)
