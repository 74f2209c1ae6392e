/*
 * Request fields; businessType defaults to "2", so callers supply only the other three.
 */
package com.vellarex.customize.bus.http.bean

data class BusPositionReq(
    val businessType: String = "2",
    val dirctionType: String,
    val lineCode: String,
    val busNum: String
)
