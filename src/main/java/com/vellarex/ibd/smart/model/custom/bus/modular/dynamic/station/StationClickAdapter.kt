/*
 * Wraps a station click callback as a function object that passes each station to it unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import com.vellarex.customize.bus.http.bean.Station

private class StationClickAdapter(
    private val clickable: (Station) -> Unit
) : (Station) -> Unit {
    override fun invoke(station: Station) {
        clickable.invoke(station)
    }
}
