/*
 * Requests the data dictionary entries of type PCBSCSN with one direct service call, and returns
 * the raw response for the caller to check.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 联系客服时查询数据字典类型 `PCBSCSN`。
 */
internal suspend fun getPcbscsnDictionary(): HttpResponse<List<DictionaryInfo>> {
    return customBusApiService.getDictionary2(DataDictionaryRequest("PCBSCSN"))
}
