/*
 * Carries a lost-item report: contact, goods, place, time and type as strings, plus image URLs.
 */
package com.vellarex.customize.bus.http.bean

data class SubLostRequest(
    val contactName: String,
    val contactTel: String,
    val goodsContent: String,
    val goodsType: String,
    val lostImageUrlArray: List<String>,
    val lostPlace: String,
    val lostTime: String,
    val lostType: String
)
