/*
 * A single suspend call that forwards the phone update request to the custom bus API service and
 * returns its HttpResponse as is, so callers must run it in a coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.SubscribeUpdatePhoneRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 *
 * @Description : 修改短信订阅手机号码
 */
internal suspend fun subscribeUpdatePhoneResponse(request: SubscribeUpdatePhoneRequest): HttpResponse<Any>{
    return customBusApiService.subscribeOrderUpdatePhone(request)
}
