/*
 * Submits a service evaluation by passing the SaveEvaluationRequest to userApiService as a suspend
 * call and returns its HttpResponse unchanged.
 */
package com.vellarex.user.customerservice

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.ibd.base.domain.request.SaveEvaluationRequest

/**
 * 提交服务评价
 */
suspend fun submitEvaluationResponse(params: SaveEvaluationRequest): HttpResponse<String> {
    return userApiService.saveEvaluation(params)
}
