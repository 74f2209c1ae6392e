/*
 * Suspends while the custom bus API fetches the dictionary for code BCMD; its List<DictionaryInfo>
 * payload has the shape applyMoneyList reads.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun NfcPaymentV2Fragment.fetchMoneyDictionary(): HttpResponse<List<DictionaryInfo>> =customBusApiService.getDictionary2(DataDictionaryRequest("BCMD"))
