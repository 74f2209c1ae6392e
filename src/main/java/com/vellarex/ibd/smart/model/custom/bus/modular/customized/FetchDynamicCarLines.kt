/*
 * Chains a task-setting response into a route lookup for the line that the task names.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicCarLinesRequest
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.TaskSetting
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 获取专用车辆路线 - [HttpResponse] DynamicCarLinesResponse
 */
internal suspend fun fetchDynamicCarLines(response: HttpResponse<TaskSetting>): HttpResponse<List<DynamicCarLinesResponse>> {
    // Throws NullPointerException when the response carries no data, so check the response first;
    // the request always holds exactly one line id.
    val lineUuids = listOf(response.data!!.lineUuid)
    val lineRequest = DynamicCarLinesRequest(lineUuids)
    return customBusApiService.dynamicCarLines(lineRequest)
}
