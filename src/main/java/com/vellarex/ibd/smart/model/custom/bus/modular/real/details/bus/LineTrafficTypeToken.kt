/*
 * Gives Gson the full ArrayList<LineTrafficBean> type, which erasure would otherwise hide.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.bus

import com.vellarex.customize.bus.http.bean.LineTrafficBean
import com.google.gson.reflect.TypeToken

class LineTrafficTypeToken : TypeToken<ArrayList<LineTrafficBean>>() {
}
