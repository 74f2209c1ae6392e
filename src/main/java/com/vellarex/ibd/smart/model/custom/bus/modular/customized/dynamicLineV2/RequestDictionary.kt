package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.http.customBusApiService

// region api

suspend fun requestDictionary() =
    customBusApiService.getDictionary2(DataDictionaryRequest("YDDV"))

// endregion
