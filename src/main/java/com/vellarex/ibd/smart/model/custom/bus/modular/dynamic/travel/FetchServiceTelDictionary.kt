/*
 * Fetches a list of dictionary entries through getDictionary2, always sending the same fixed code,
 * and returns the response without inspecting it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun fetchServiceTelDictionary(): HttpResponse<List<DictionaryInfo>> =
    customBusApiService.getDictionary2(DataDictionaryRequest("PCBSCSN"))
