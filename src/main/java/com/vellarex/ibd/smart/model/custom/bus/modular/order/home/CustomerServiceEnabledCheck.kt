package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import com.vellarex.customize.bus.http.bean.DictionaryInfo

/**
 * Always calls onSuccess exactly once, with true only when the first matching entry's remark is
 * exactly "1".
 */
suspend fun checkCustomerServiceEnabled(
    list: List<DictionaryInfo>,
    onSuccess: suspend (enabled: Boolean) -> Unit,
) {
    // 查找第一个 value 为 "enableOrderServiceTel" 的字典信息项
    val dictionaryInfo = list.firstOrNull { it.value == "enableOrderServiceTel" }
    // 如果未找到或 remark 为空，默认设置为 "0"（不可见）
    val flag = dictionaryInfo?.remark?.takeIf { it.isNotBlank() } ?: "0"
    // 根据 flag 回调是否启用客服
    if (flag == "1") {
        onSuccess(true)           // 启用，传递 true
    } else {
        onSuccess(false)          // 未启用，传递 false
    }
}
