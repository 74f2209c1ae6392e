package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest

/***************************************************************************************************
 * 描述：定制车下的 线路站点数据获取处理
 **************************************************************************************************/
 suspend fun DynamicBusTicketFragment.requestLineStation(onSuccess: (lines: List<Station>, lineUuid: String) -> Unit) = safeRequest(
    requestFunction = { requestLineStationDirection() }, processFailureAction = { message -> onRequestLineStationFailure(message) },
    /***************************************************************************************************
     * 描述：处理成功的回调
     **************************************************************************************************/
    processSuccessAction = onSuccess)
