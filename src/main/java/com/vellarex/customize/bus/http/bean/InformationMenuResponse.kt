/*
 * Plain data holder whose string fields are read-only and whose last three fields are var, so
 * callers can change them after construction.
 */
package com.vellarex.customize.bus.http.bean

/**
 * displayCode and maxSize default to 0 when omitted, while menuList has no default and must always
 * be passed.
 */
data class InformationMenuResponse(
    val androidMinVersion: String,
    val androidMaxVersion: String,
    val iOSMinVersion: String,
    val icon: String,
    val id: String,
    val loginType: String,
    val name: String,
    val nativeAction: String,
    val type: String,
    val url: String,
    var displayCode: Int = 0,
    var maxSize: Int = 0,
    var menuList: String
)
