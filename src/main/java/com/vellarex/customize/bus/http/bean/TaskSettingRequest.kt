package com.vellarex.customize.bus.http.bean

/**
 * Task setting request
 */
data class TaskSettingRequest(
    val busPlateNumber: String,
)
