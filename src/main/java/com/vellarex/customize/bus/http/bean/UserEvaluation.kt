/*
 * Immutable record of twelve fields, all strings except imageUrl; because imageUrl is a mutable
 * ArrayList, `val` fixes only the reference, so holders can still change its contents.
 */
package com.vellarex.customize.bus.http.bean

data class UserEvaluation(
    val compBusNum: String,
    val compContactMethod: String,
    val compContent: String,
    val compCreated: String,
    val compId: String,
    val compLineName: String,
    val compStatus: String,
    val compType: String,
    val imageUrl: ArrayList<String>,
    val workNumber: String,
    val firstCompTypeName: String,
    val sencondCompTypeName: String
)
