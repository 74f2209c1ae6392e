/*
 * Captures ResultBean<String> as a full generic type so Gson can parse it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import com.vellarex.customize.bus.http.bean.ResultBean
import com.google.gson.reflect.TypeToken

internal class ModifyPassengerStatusResultType : TypeToken<ResultBean<String>>() {
}
