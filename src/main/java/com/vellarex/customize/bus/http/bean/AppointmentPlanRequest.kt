package com.vellarex.customize.bus.http.bean

/**
 * des:预约出行方案请求
 * @param treeUuid             节点uuid
 */
data class AppointmentPlanRequest(val treeUuid: String)
