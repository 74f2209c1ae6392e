/*
 * Loads one data dictionary's entries from the bus API, suspending until the list arrives.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 获取 TKSM 字典
 */
internal suspend fun requestTkDictionary(): HttpResponse<List<DictionaryInfo>> {
    // The key is fixed, so every call requests the same dictionary.
    val request = DataDictionaryRequest("TKSM")
    return customBusApiService.getDictionary2(request)
}
