/*
 * Fetches the task setting for a bus plate number directly from the API and returns the raw
 * HttpResponse, with no safeRequest wrapping, dialog or toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.TaskSetting
import com.vellarex.customize.bus.http.bean.TaskSettingRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService

suspend fun getTaskSettingResponse(busPlateNumber: String): HttpResponse<TaskSetting> {
    return getCustomBusApiService().getTaskSetting(
        TaskSettingRequest(busPlateNumber)
    )
}
