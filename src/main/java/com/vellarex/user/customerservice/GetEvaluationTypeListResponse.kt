/*
 * Fetches the list of evaluation types as a suspend call to userApiService and returns its
 * HttpResponse unchanged.
 */
package com.vellarex.user.customerservice

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.ibd.base.domain.response.EvaluationType

/**
 * 请求评价类型列表接口
 */
suspend fun getEvaluationTypeListResponse(): HttpResponse<List<EvaluationType>> {
    return userApiService.getEvaluationTypeList()
}
