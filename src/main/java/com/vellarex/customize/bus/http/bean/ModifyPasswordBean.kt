/*
 * Immutable holder carrying old and new password strings together with the user mobile.
 */
package com.vellarex.customize.bus.http.bean

data class ModifyPasswordBean(val oldPassword:String,val newPassword:String, val userMobile:String)
