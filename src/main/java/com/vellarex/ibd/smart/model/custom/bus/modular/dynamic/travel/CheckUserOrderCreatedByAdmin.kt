/*
 * Asks the order-refund endpoint, through safeRequest, whether an order was created by an admin,
 * reducing the reply to a Boolean.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.vellarex.customize.bus.http.config.safeRequest

suspend fun checkUserOrderCreatedByAdmin(orderUuid: String) {
    // 检查用户订单是否由管理员创建（结果目前未被使用）
    val isCreateByAdmin: Boolean = safeRequest({ fetchUserOrderRefund(orderUuid) }).let { result ->
        if (result.code == 0) {
            val response = result.data
            // Only the exact string "true" counts; a null body, any other value or a nonzero code
            // gives false.
            response?.isCreateByAdmin == "true"
        } else false
    }
}
