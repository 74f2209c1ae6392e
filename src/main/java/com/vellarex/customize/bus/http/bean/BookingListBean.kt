/*
 * Carries one booking record, with its dynamic form data held as a single string.
 */
package com.vellarex.customize.bus.http.bean

data class BookingListBean(
    val appointmentName: String,
    val createTime: String,
    val dynamicFormData: String,
    val interval: String,
    val mobile: String,
    val picUrl: String,
    val recordUuid: String,
    val status: String
)
