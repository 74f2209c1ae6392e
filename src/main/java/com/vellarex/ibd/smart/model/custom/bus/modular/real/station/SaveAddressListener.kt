/*
 * Callback that receives a station together with the quick-address code it should be saved under.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import com.vellarex.customize.bus.http.bean.StationMap

interface SaveAddressListener {
    fun saveAddress(stationMap: StationMap, code: String)
}
