package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.Station
import com.google.gson.reflect.TypeToken

/**
 * Captures the generic List<Station> type so Gson can deserialize station lists.
 */
class StationListTypeToken : TypeToken<List<Station>>()
