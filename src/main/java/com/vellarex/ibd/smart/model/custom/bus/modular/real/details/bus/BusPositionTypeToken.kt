/*
 * Gives Gson the full ArrayList<BusPositionBean> type, which erasure would otherwise hide.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.bus

import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.google.gson.reflect.TypeToken

class BusPositionTypeToken : TypeToken<ArrayList<BusPositionBean>>() {
}
