/*
 * Bundles a user id, userThirdToken and userType, all Strings, into one value object.
 */
package com.vellarex.customize.bus.http.bean

data class BindThirdAccountBean(val userId:String,val userThirdToken:String,val userType:String)
