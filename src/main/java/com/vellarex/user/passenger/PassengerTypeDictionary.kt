/*
 * Fetches the passenger type dictionary entries with code PT001; as a suspend function it must be
 * called from a coroutine.
 */
package com.vellarex.user.passenger

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun requestPassengerTypeDictionary(): HttpResponse<List<DictionaryInfo>> {

    return customBusApiService.getDictionary2(DataDictionaryRequest("PT001"))
}
