/*
 * Holds a line's station list with optional distance, duration and first/last times.
 */
package com.vellarex.customize.bus.http.bean

import java.util.ArrayList

data class LineDetails(
    val distance: String?,
    val duration: String?,
    val firstTime: String?,
    val lastTime: String?,
    val stationList: ArrayList<Station>
)
