package com.vellarex.customize.bus.http.bean

/**
 * 预约方案实体类
 * des:预约日期
 * @param appointmentDate           日期
 * @param interval           时间段
 */
data class AppointmentPlanDate(val appointmentDate: String, val interval: String,val item: List<AppointmentPlanDate>,val planUuid: String,val status: String,var checked: Boolean = false)
