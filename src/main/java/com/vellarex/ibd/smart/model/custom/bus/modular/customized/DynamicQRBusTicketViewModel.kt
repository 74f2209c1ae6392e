package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.ConnectAreaShiftCanBuy
import com.vellarex.customize.bus.http.bean.ConnectAreaShiftCanBuyRequest
import com.vellarex.customize.bus.http.bean.DynamicQRBusTicketData
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.ShiftSeatSurplus
import com.vellarex.ibd.base.domain.response.FlexibilityCalculatePrice
import com.vellarex.ibd.base.model.base.RequestState

class DynamicQRBusTicketViewModel {

    //计算金额
    private suspend fun calculatePriceV2Block(
        onSuccess: ((data: FlexibilityCalculatePrice) -> Unit),
        onError: ((message: String) -> Unit),
        param: FlexibilityCalculatePriceRequest
    ) {
        val httpResponse = safeRequest { customBusApiService.flexibilityCalculatePrice(param) }
        if (httpResponse.isSuccessful()) {
            // A successful response must carry data; a null body throws here rather than reaching
            // onError.
            onSuccess(httpResponse.data!!)
        } else {
            onError(httpResponse.message)
        }
    }


    /**
     * 衔接区间
     */
    private suspend fun  connectionModelRequest(params: ConnectAreaShiftCanBuyRequest): HttpResponse<ConnectAreaShiftCanBuy> {
        // Unlike the price call, this one has no safeRequest wrapper, so failures reach the caller
        // as exceptions.
        return customBusApiService.getConnectAreaShiftCanBuy(params)
    }


    /**
     * 上车站线路
     */
    private suspend fun  getLineStationRequest(upStationParams: LineDirectionRequest): HttpResponse<List<Station>> {
        return customBusApiService.getLineStationDirection(upStationParams)
    }

    //查询剩余座位数
    private suspend fun getNumberOfSeatsRequest(params: ShiftSeatSurplus): HttpResponse<String> {
        return customBusApiService.getShiftSeatSurplus(params)
    }

    /**
     * The first-load state is set before the line result is emitted, so both report the same
     * error.
     */
    private suspend fun getTaskSettingError(error: String) {
        _loadFirstState.value = RequestState.Error(error) // 数据获取失败第一次加载页面
        _lineModel.emit(RequestState.Error(error))

    }

    /**
     * The first-load state is marked successful before the emit, which may suspend until
     * collectors take the data.
     */
    private suspend fun getTaskSettingSuccess(response: DynamicQRBusTicketData) {
        _loadFirstState.value = RequestState.Success("") //成功获取数据第一次加载页面
        _lineModel.emit(RequestState.Success(response)) //成功获取数据
    }

}
