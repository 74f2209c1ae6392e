/*
 * Wraps a bus plate number in a task-setting request and sends it through the service, returning
 * the typed response for the caller to check.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.TaskSetting
import com.vellarex.customize.bus.http.bean.TaskSettingRequest
import com.vellarex.customize.bus.http.http.CustomBusApiService

suspend fun CustomBusApiService.taskSettingCall(busPlateNumber: String): HttpResponse<TaskSetting> {
    val request = TaskSettingRequest(busPlateNumber)
    return getTaskSetting(request)
}
