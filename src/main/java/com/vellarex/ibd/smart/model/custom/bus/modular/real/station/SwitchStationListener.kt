/*
 * Callback that hands a chosen StationMap to a station-switch handler.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import com.vellarex.customize.bus.http.bean.StationMap

interface SwitchStationListener {

    fun switchStation(station: StationMap)

}
