/*
 * Defines the user actions the travel screen can send, each naming its order by UUID string.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

/**
 * TravelScreen Intent - 用户操作意图
 */
sealed class TravelIntent {
    data class GetDriverPosition(val orderUuid: String) : TravelIntent()
    data class LoadOrderDetails(val orderUuid: String) : TravelIntent()
    data class CancelOrder(val orderUuid: String) : TravelIntent()
}
