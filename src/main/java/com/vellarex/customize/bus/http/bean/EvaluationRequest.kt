/*
 * Complaint payload with device, contact, content, line name, complaint type and its id, and image
 * strings.
 */
package com.vellarex.customize.bus.http.bean

data class EvaluationRequest(
    val compBusNum: String, // 设备ID
    val compContactMethod: String, // 联系方式
    val compContent: String, // 投诉内容
    val compLineName: String, // 线路名
    val compType: String, // 投诉类型
    val imageArray: List<String>,
    val compTypeId: String
)
