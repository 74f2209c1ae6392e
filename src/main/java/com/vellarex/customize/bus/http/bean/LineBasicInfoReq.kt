/*
 * Names a line by business type, direction, code and type; coordinates default to empty strings.
 */
package com.vellarex.customize.bus.http.bean

data class LineBasicInfoReq(
    val businessType: String,
    //linedirection
    val dirctionType: String,
    val lineCode: String,
    val lineType: String,
    val latitude: String = "",
    val longitude: String = ""
)
