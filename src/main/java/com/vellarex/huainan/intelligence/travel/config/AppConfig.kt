/*
 * Top-level constants for the city name and codes, a two-number centre point, login flags and a
 * request identifier.
 */
package com.vellarex.huainan.intelligence.travel.config

const val cityName = "淮南市"
const val headCityCode = "340400"
const val cityCode = "0554"
val cityCenter = doubleArrayOf(32.59, 117.02)
const val isWeChatLogin = true
const val isAliLogin = true
const val requestId = "YOUR_REQUEST_ID"
