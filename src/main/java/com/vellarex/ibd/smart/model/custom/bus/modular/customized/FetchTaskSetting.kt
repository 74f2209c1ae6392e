/*
 * Wraps a plate number in a TaskSettingRequest and returns the raw HttpResponse, which
 * fetchDynamicCarLines takes as its input.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.TaskSetting
import com.vellarex.customize.bus.http.bean.TaskSettingRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 获取专用车辆任务 - [HttpResponse] TaskSetting
 */
internal suspend fun fetchTaskSetting(busPlateNumber: String): HttpResponse<TaskSetting> {
    // The plate is sent as given, without validation.
    return customBusApiService.getTaskSetting(TaskSettingRequest(busPlateNumber))
}
